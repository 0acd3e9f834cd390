package com.belmerix.csusatripeaks;

/**
 * Class record of monkey.boxes.ArrayObject<Object>, a subclass of monkey.lang.Object
 * (built first by g___init). It declares no members.
 */
class c_R74 extends c_ClassInfo{
	public final c_R74 m_R74_new(){
		super.m_ClassInfo_new("monkey.boxes.ArrayObject<Object>",0,bb_reflection.g__classes[0],new c_ClassInfo[0]);
		return this;
	}
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}
}

package com.belmerix.csusatripeaks;

/**
 * Class record of monkey.boxes.IntObject, a subclass of monkey.lang.Object
 * (built first by g___init). It declares no members.
 */
class c_R33 extends c_ClassInfo{
	public final c_R33 m_R33_new(){
		super.m_ClassInfo_new("monkey.boxes.IntObject",0,bb_reflection.g__classes[0],new c_ClassInfo[0]);
		bb_reflection.g__intClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}
}

package com.belmerix.csusatripeaks;

/**
 * Class record of monkey.boxes.BoolObject, a subclass of monkey.lang.Object
 * (built first by g___init). It declares no members.
 */
class c_R23 extends c_ClassInfo{
	public final c_R23 m_R23_new(){
		super.m_ClassInfo_new("monkey.boxes.BoolObject",0,bb_reflection.g__classes[0],new c_ClassInfo[0]);
		bb_reflection.g__boolClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}
}

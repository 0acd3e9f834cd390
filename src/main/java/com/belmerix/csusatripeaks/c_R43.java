package com.belmerix.csusatripeaks;

/**
 * Class record of monkey.boxes.FloatObject, a subclass of monkey.lang.Object
 * (built first by g___init). It declares no members.
 */
class c_R43 extends c_ClassInfo{
	public final c_R43 m_R43_new(){
		super.m_ClassInfo_new("monkey.boxes.FloatObject",0,bb_reflection.g__classes[0],new c_ClassInfo[0]);
		bb_reflection.g__floatClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}
}

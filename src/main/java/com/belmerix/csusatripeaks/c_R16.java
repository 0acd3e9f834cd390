package com.belmerix.csusatripeaks;

/**
 * Class record of monkey.lang.Object, with no superclass. It declares no members.
 */
class c_R16 extends c_ClassInfo{
	public final c_R16 m_R16_new(){
		super.m_ClassInfo_new("monkey.lang.Object",0,null,new c_ClassInfo[0]);
		return this;
	}
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}
}

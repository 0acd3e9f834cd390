package com.belmerix.csusatripeaks;

/**
 * Record of the unknown class "?" (bb_reflection.g__unknownClass, answered for null), with no
 * superclass. It declares no members.
 */
class c_R53 extends c_ClassInfo{
	public final c_R53 m_R53_new(){
		super.m_ClassInfo_new("?",0,null,new c_ClassInfo[0]);
		bb_reflection.g__unknownClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}
}

package com.belmerix.csusatripeaks;

/**
 * Function record of monkey.lang.Error (extern).
 * Bool, int, float and string types are the box classes' records.
 */
class c_R13 extends c_FunctionInfo{
	public final c_R13 m_R13_new(){
		super.m_FunctionInfo_new("monkey.lang.Error",1,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__stringClass});
		return this;
	}
}

package com.belmerix.csusatripeaks;

/**
 * Function record of monkey.boxes.UnboxBool.
 * Bool, int, float and string types are the box classes' records.
 */
class c_R8 extends c_FunctionInfo{
	public final c_R8 m_R8_new(){
		super.m_FunctionInfo_new("monkey.boxes.UnboxBool",0,bb_reflection.g__boolClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}
}

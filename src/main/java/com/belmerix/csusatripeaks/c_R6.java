package com.belmerix.csusatripeaks;

/**
 * Function record of monkey.boxes.BoxFloat.
 * Bool, int, float and string types are the box classes' records.
 */
class c_R6 extends c_FunctionInfo{
	public final c_R6 m_R6_new(){
		super.m_FunctionInfo_new("monkey.boxes.BoxFloat",0,bb_reflection.g__classes[0],new c_ClassInfo[]{bb_reflection.g__floatClass});
		return this;
	}
}

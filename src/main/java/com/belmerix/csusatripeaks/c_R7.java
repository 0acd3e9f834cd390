package com.belmerix.csusatripeaks;

/**
 * Function record of monkey.boxes.BoxString.
 * Bool, int, float and string types are the box classes' records.
 */
class c_R7 extends c_FunctionInfo{
	public final c_R7 m_R7_new(){
		super.m_FunctionInfo_new("monkey.boxes.BoxString",0,bb_reflection.g__classes[0],new c_ClassInfo[]{bb_reflection.g__stringClass});
		return this;
	}
}

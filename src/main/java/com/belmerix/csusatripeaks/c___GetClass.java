package com.belmerix.csusatripeaks;

/**
 * Answers the record of an object's class: the float and string boxes their records, a thrown
 * object monkey.lang.Throwable, any other object monkey.lang.Object, and null the class "?".
 */
class c___GetClass extends c__GetClass{
	public final c___GetClass m___GetClass_new(){
		super.m__GetClass_new();
		return this;
	}
	@Override
	public c_ClassInfo p_GetClass(Object t_o){
		if(t_o instanceof c_FloatObject){
			return bb_reflection.g__floatClass;
		}
		if(t_o instanceof c_StringObject){
			return bb_reflection.g__stringClass;
		}
		if(t_o instanceof ThrowableObject){
			return bb_reflection.g__classes[1];
		}
		if(t_o!=null){
			return bb_reflection.g__classes[0];
		}
		return bb_reflection.g__unknownClass;
	}
}

/*
 * Base for mapping any object to its class record.
 */
package com.belmerix.csusatripeaks;

abstract class c__GetClass{
	public final c__GetClass m__GetClass_new(){
		return this;
	}
	public abstract c_ClassInfo p_GetClass(Object t_o);
}

/*
 * A map keyed by strings, ordered lexicographically by String.compareTo.
 */
package com.belmerix.csusatripeaks;

class c_StringMap7 extends c_Map10{
	public final c_StringMap7 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare4(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}

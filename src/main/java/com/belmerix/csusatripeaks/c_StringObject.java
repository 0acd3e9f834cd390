/*
 * Wraps one string value, built from an int, float or string, and compares it or tests it for
 * equality with String.compareTo on the wrapped text. The no-argument constructor leaves an empty
 * string.
 */
package com.belmerix.csusatripeaks;

class c_StringObject{
	String m_value;
	public c_StringObject(){
		m_value="";
	}
	public final c_StringObject m_StringObject_new(int t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final boolean p_Equals4(c_StringObject t_box){
		return m_value.compareTo(t_box.m_value)==0;
	}
	/**
	 * Equal values give zero here, which matches p_Equals4.
	 */
	public final int p_Compare3(c_StringObject t_box){
		return m_value.compareTo(t_box.m_value);
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}

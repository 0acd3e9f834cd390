/*
 * One key and its value in c_Map10, which keeps its nodes sorted by key.
 */
package com.belmerix.csusatripeaks;

class c_Node10{
	String m_key="";
	Object m_value=null;
	public final c_Node10 m_Node_new(String t_key,Object t_value){
		m_key=t_key;
		m_value=t_value;
		return this;
	}
	public final String p_Key(){
		return m_key;
	}
	public final Object p_Value(){
		return m_value;
	}
}

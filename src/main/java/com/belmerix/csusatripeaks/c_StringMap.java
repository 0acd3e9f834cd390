/*
 * Keys and values sit in parallel arrays of equal length, searched one by one.
 */
package com.belmerix.csusatripeaks;

/**
 * Map from class name to class record; a name may map to null (see bb_reflection.g_GetClass).
 */
class c_StringMap{
	String[] m_keys=new String[0];
	c_ClassInfo[] m_values=new c_ClassInfo[0];
	public final c_StringMap m_StringMap_new(){
		return this;
	}
	/**
	 * Linear scan comparing whole strings; -1 means the key is absent.
	 */
	public final int p_Find(String t_key){
		for(int t_i=0;t_i<m_keys.length;t_i=t_i+1){
			if(m_keys[t_i].compareTo(t_key)==0){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_Contains(String t_key){
		return p_Find(t_key)!=-1;
	}
	/**
	 * Null here means either a missing key or a key mapped to null; p_Contains tells them apart.
	 */
	public final c_ClassInfo p_Get(String t_key){
		int t_i=p_Find(t_key);
		return t_i==-1 ? null : m_values[t_i];
	}
	public final void p_Set(String t_key,c_ClassInfo t_value){
		int t_i=p_Find(t_key);
		if(t_i==-1){
			t_i=m_keys.length;
			m_keys=java.util.Arrays.copyOf(m_keys,t_i+1);
			m_values=java.util.Arrays.copyOf(m_values,t_i+1);
			m_keys[t_i]=t_key;
		}
		m_values[t_i]=t_value;
	}
}

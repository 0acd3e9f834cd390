/*
 * Stores parsed values in insertion order in an array that grows as needed; p_Length2 counts the
 * filled slots.
 */
package com.belmerix.csusatripeaks;

/**
 * A JSON array; values as in c_JsonObject.
 */
class c_JsonArray{
	Object[] m_values=new Object[4];
	int m_length=0;
	public final c_JsonArray m_JsonArray_new(){
		return this;
	}
	public final void p_Add(Object t_value){
		if(m_length==m_values.length){
			// Doubling from the start size of 4 gives 8, 16, 32, so a full array always grows.
			m_values=java.util.Arrays.copyOf(m_values,m_length*2);
		}
		m_values[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final Object p_Get2(int t_index){
		return m_values[t_index];
	}
}

/*
 * Collects credits in an array that starts at 4 and doubles when full; p_ObjectEnumerator walks
 * them in insertion order.
 */
package com.belmerix.csusatripeaks;

/**
 * List of credits in the order they were added.
 */
class c_List4{
	c_Credit[] m_data=new c_Credit[4];
	int m_length=0;
	public final c_List4 m_List_new(){
		return this;
	}
	public final void p_AddLast2(c_Credit t_data){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length]=t_data;
		m_length+=1;
	}
	public final c_Enumerator16 p_ObjectEnumerator(){
		return new c_Enumerator16().m_Enumerator_new(this);
	}
}

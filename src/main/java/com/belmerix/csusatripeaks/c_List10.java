/*
 * Keeps food pieces in an array that starts at 4 and doubles when full; the enumerator walks them
 * in insertion order.
 */
package com.belmerix.csusatripeaks;

/**
 * List of food pieces in the order they were added.
 */
class c_List10{
	c_Food[] m_data=new c_Food[4];
	int m_length=0;
	public final c_List10 m_List_new(){
		return this;
	}
	public final void p_AddLast6(c_Food t_data){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length]=t_data;
		m_length+=1;
	}
	public final void p_Clear(){
		// A new array drops the old references, and the next add starts again at size 4.
		m_data=new c_Food[4];
		m_length=0;
	}
	public final int p_Count(){
		return m_length;
	}
	public final c_Enumerator23 p_ObjectEnumerator(){
		return new c_Enumerator23().m_Enumerator_new(this);
	}
}

/*
 * Holds sprites in an array that starts at 4 and doubles when full; p_Clear starts over with a
 * fresh array of 4.
 */
package com.belmerix.csusatripeaks;

/**
 * List of sprites in the order they were added.
 */
class c_List7{
	c_Sprite[] m_data=new c_Sprite[4];
	int m_length=0;
	public final c_List7 m_List_new(){
		return this;
	}
	public final void p_AddLast4(c_Sprite t_data){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length]=t_data;
		m_length+=1;
	}
	public final void p_Clear(){
		m_data=new c_Sprite[4];
		m_length=0;
	}
	public final c_Enumerator17 p_ObjectEnumerator(){
		return new c_Enumerator17().m_Enumerator_new(this);
	}
}

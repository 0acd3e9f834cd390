/*
 * Growable array where slots from m_length onward are unused.
 */
package com.belmerix.csusatripeaks;

/**
 * Stack of scatter slots; index 0 is the bottom.
 */
class c_Stack19
{
	c_ScatterCard[] m_data=new c_ScatterCard[0];
	int m_length=0;
	public final c_Stack19 m_Stack_new(){
		return this;
	}
	public final void p_Push(c_ScatterCard t_value){
		// Full storage grows to twice plus ten, so capacity runs 0, 10, 30, 70.
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
}

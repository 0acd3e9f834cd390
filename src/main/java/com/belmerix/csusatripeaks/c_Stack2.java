package com.belmerix.csusatripeaks;

class c_Stack2{
	c_FieldInfo[] m_data=new c_FieldInfo[0];
	int m_length=0;
	/**
	 * Starts with a copy of t_data, so pushes never change the caller's array.
	 */
	public final c_Stack2 m_Stack_new2(c_FieldInfo[] t_data){
		m_data=t_data.clone();
		m_length=t_data.length;
		return this;
	}
	public final void p_Push4(c_FieldInfo t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+4);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_FieldInfo[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
}

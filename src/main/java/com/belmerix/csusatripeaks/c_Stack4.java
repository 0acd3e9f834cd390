package com.belmerix.csusatripeaks;

class c_Stack4{
	c_MethodInfo[] m_data=new c_MethodInfo[0];
	int m_length=0;
	/**
	 * Starts with a copy of t_data, so pushes never change the caller's array.
	 */
	public final c_Stack4 m_Stack_new2(c_MethodInfo[] t_data){
		m_data=t_data.clone();
		m_length=t_data.length;
		return this;
	}
	public final void p_Push10(c_MethodInfo t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+4);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_MethodInfo[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
}

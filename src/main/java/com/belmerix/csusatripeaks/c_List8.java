package com.belmerix.csusatripeaks;

/**
 * List of map markers in the order they were added.
 */
class c_List8{
	c_MapMarker[] m_data=new c_MapMarker[4];
	int m_length=0;
	public final c_List8 m_List_new(){
		return this;
	}
	public final void p_AddLast5(c_MapMarker t_data){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length]=t_data;
		m_length+=1;
	}
	public final c_Enumerator19 p_ObjectEnumerator(){
		return new c_Enumerator19().m_Enumerator_new(this);
	}
}

package com.belmerix.csusatripeaks;

/**
 * Forward iterator over a list; m_index counts items already returned.
 */
class c_Enumerator19{
	c_List8 m_list=null;
	int m_index=0;
	public final c_Enumerator19 m_Enumerator_new(c_List8 t_list){
		m_list=t_list;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_list.m_length;
	}
	public final c_MapMarker p_NextObject(){
		m_index+=1;
		return m_list.m_data[m_index-1];
	}
}

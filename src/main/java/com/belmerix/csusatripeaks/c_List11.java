package com.belmerix.csusatripeaks;

/**
 * List of food buttons in the order they were added.
 */
class c_List11{
	c_FoodButton[] m_data=new c_FoodButton[4];
	int m_length=0;
	public final c_List11 m_List_new(){
		return this;
	}
	public final void p_AddLast7(c_FoodButton t_data){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length]=t_data;
		m_length+=1;
	}
	public final c_Enumerator24 p_ObjectEnumerator(){
		return new c_Enumerator24().m_Enumerator_new(this);
	}
}

package com.belmerix.csusatripeaks;

/**
 * Walks a menu's objects in file order; m_index counts objects already returned.
 */
class c_Enumerator11{
	c_SimpleMenu m_menu=null;
	int m_index=0;
	public final c_Enumerator11 m_Enumerator_new(c_SimpleMenu t_menu){
		m_menu=t_menu;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_menu.m_buttons.length;
	}
	public final c_SimpleMenuObject p_NextObject(){
		m_index+=1;
		return m_menu.m_buttons[m_index-1];
	}
}

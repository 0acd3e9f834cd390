package com.belmerix.csusatripeaks;

/**
 * Sprites drawn with a dialog, over its text and under its menu.
 */
class c_DialogImagesDrawDelegate{
	c_List7 m_spriteList=new c_List7().m_List_new();
	public final c_DialogImagesDrawDelegate m_DialogImagesDrawDelegate_new(){
		return this;
	}
	/**
	 * Each sprite takes the dialog's alpha, so it fades with it.
	 */
	public final void p_Draw7(float t_alpha){
		c_Enumerator17 t_=m_spriteList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Sprite t_s=t_.p_NextObject();
			t_s.m_alpha=t_alpha;
			t_s.p_Draw();
		}
	}
}

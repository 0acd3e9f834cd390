package com.belmerix.csusatripeaks;

/**
 * Draws one line of dialog text centred on x in the given colour, at the current alpha.
 */
class c_DialogTextDrawDelegate{
	public final c_DialogTextDrawDelegate m_DialogTextDrawDelegate_new(){
		return this;
	}
	public final void p_Draw6(String t_text,float t_x,float t_y,int t_red,int t_green,int t_blue){
		bb_graphics.g_SetColor((float)(t_red),(float)(t_green),(float)(t_blue));
		bb_.g_DDrawText(t_text,t_x,t_y,2,0,null);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}

package com.belmerix.csusatripeaks;

/**
 * Draws a button's text centred on the button, in the current colour and alpha. The font draws
 * from the top of the text, so y is raised by half the 32-pixel menu font.
 */
class c_ButtonTextDrawDelegate{
	public final c_ButtonTextDrawDelegate m_ButtonTextDrawDelegate_new(){
		return this;
	}
	public final void p_Draw5(c_SimpleButton t_button){
		bb_.g_DDrawText(t_button.m_text,t_button.m_x+t_button.m_image.m_w2,t_button.m_y+t_button.m_image.m_h2-16.0f,2,0,null);
	}
}

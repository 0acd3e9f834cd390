package com.belmerix.csusatripeaks;

/**
 * Text in the device's font at a size of its own, with a shadow under it unless turned off.
 */
class c_AngelFont implements c_Font
{
	int m_size=0;
	boolean m_shadow=true;
	public final c_AngelFont m_AngelFont_new(int t_size){
		this.m_size=t_size;
		return this;
	}
	public final void p_DrawShadow2(boolean t_shadow){
		this.m_shadow=t_shadow;
	}
	/**
	 * t_align 1 left, 2 centre, 3 right of t_x; t_y is the top. t_size 0 takes the font's size.
	 * The shadow is the text at half the alpha, 2 pixels down and right.
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y,int t_align,int t_size){
		bb_graphics.g_SetFontSize(((t_size!=0)?t_size:this.m_size));
		float t_xalign=(float)(t_align-1)*0.5f;
		if(this.m_shadow){
			float t_alpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(t_alpha*0.5f);
			bb_graphics.g_DrawText(t_text,t_x+2.0f,t_y+2.0f,t_xalign,0.0f);
			bb_graphics.g_SetAlpha(t_alpha);
		}
		bb_graphics.g_DrawText(t_text,t_x,t_y,t_xalign,0.0f);
	}
}

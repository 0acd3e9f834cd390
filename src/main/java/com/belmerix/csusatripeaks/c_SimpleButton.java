package com.belmerix.csusatripeaks;

/**
 * A menu button. m_x,m_y is the top left of its image (the image is mid-handled, so it is drawn
 * at m_x+m_w2, m_y+m_h2).
 */
class c_SimpleButton extends c_SimpleMenuObject{
	String m_name="";
	String m_text="";
	c_GameImage m_image=null;
	float m_x=.0f;
	float m_y=.0f;
	/**
	 * 0 hides the button: it is neither drawn nor clicked.
	 */
	int m_active=1;
	/**
	 * A disabled button is drawn at half alpha and never clicked.
	 */
	boolean m_disabled=false;
	float m_rotation=.0f;
	c_Sprite m_sprite=null;
	int m_data=0;
	/**
	 * True: hit-tested against the virtual-screen mouse of g_diddyGame; false: the device mouse.
	 */
	boolean m_useVirtualRes=true;
	c_ButtonTextDrawDelegate m_textDrawDelegate=null;
	public final c_SimpleButton m_SimpleButton_new(String t_name,String t_text,c_GameImage t_image,float t_x,float t_y){
		m_name=t_name;
		m_text=t_text;
		m_image=t_image;
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final boolean p_MouseOver(){
		float t_mx=(float)(bb_framework.g_diddyGame.m_mouseX);
		float t_my=(float)(bb_framework.g_diddyGame.m_mouseY);
		if(!m_useVirtualRes){
			t_mx=bb_input.g_MouseX();
			t_my=bb_input.g_MouseY();
		}
		return t_mx>=m_x && t_mx<m_x+(float)(m_image.m_w) && t_my>=m_y && t_my<m_y+(float)(m_image.m_h);
	}
	/**
	 * Draws the image (rotated by m_rotation), then m_sprite, then m_text through the delegate,
	 * all at t_alpha.
	 */
	public final void p_Draw4(float t_alpha){
		if(m_disabled){
			t_alpha*=0.5f;
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(t_alpha);
		m_image.p_Draw2(m_x+m_image.m_w2,m_y+m_image.m_h2,m_rotation,1.0f,1.0f,0,false);
		if(m_sprite!=null){
			m_sprite.m_alpha=t_alpha;
			m_sprite.p_Draw();
		}
		if(m_textDrawDelegate!=null && m_text.length()>0){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(t_alpha);
			m_textDrawDelegate.p_Draw5(this);
		}
	}
}

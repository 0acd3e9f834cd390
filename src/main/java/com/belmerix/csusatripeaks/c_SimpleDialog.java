package com.belmerix.csusatripeaks;

/**
 * A dialog over a dimmed screen: its image, a title, up to five lines of text, the sprites of
 * m_imagesDrawDelegate and a menu. Setting m_show fades it in (m_alpha up by m_fadeInSpeed per
 * delta unit, the dim up to m_alphaControl by m_dimInSpeed); clearing it fades it out at the
 * out speeds. Only a shown dialog updates its menu.
 */
class c_SimpleDialog{
	c_SimpleMenu m_menu=null;
	c_GameImage m_image=null;
	boolean m_show=false;
	float m_alpha=.0f;
	float m_dimAlpha=.0f;
	float m_fadeInSpeed=0.05f;
	float m_fadeOutSpeed=0.08f;
	float m_dimInSpeed=0.05f;
	float m_dimOutSpeed=0.08f;
	float m_alphaControl=0.5f;
	float m_x=.0f;
	float m_y=.0f;
	int[] m_imageColor=new int[]{255,255,255};
	String m_title="";
	String m_text="";
	String m_text1="";
	String m_text2="";
	String m_text3="";
	String m_text4="";
	float m_titleX=.0f;
	float m_titleY=.0f;
	float m_textX=.0f;
	float m_textY=.0f;
	float m_text1X=.0f;
	float m_text1Y=.0f;
	float m_text2X=.0f;
	float m_text2Y=.0f;
	float m_text3X=.0f;
	float m_text3Y=.0f;
	float m_text4X=.0f;
	float m_text4Y=.0f;
	/**
	 * Per line (0 title, 1 text, 2..5 text1..text4): red, green, blue and the draw delegate; a
	 * line without a delegate is not drawn.
	 */
	int[][] m_colors=new int[6][3];
	c_DialogTextDrawDelegate[] m_delegates=new c_DialogTextDrawDelegate[6];
	c_DialogImagesDrawDelegate m_imagesDrawDelegate=null;
	/**
	 * Centred on the screen until m_x/m_y are set.
	 */
	public final c_SimpleDialog m_SimpleDialog_new2(){
		m_x=(float)(bb_framework.g_SCREEN_WIDTH2);
		m_y=(float)(bb_framework.g_SCREEN_HEIGHT2);
		return this;
	}
	public final c_SimpleDialog m_SimpleDialog_new(c_SimpleMenu t_menu,c_GameImage t_image){
		m_SimpleDialog_new2();
		m_menu=t_menu;
		m_image=t_image;
		return this;
	}
	public final void p_SetLine(int t_line,int t_red,int t_green,int t_blue,c_DialogTextDrawDelegate t_delegate){
		m_colors[t_line]=new int[]{t_red,t_green,t_blue};
		m_delegates[t_line]=t_delegate;
	}
	public final void p_SetTitle(String t_text,float t_x,float t_y,int t_red,int t_green,int t_blue,c_DialogTextDrawDelegate t_delegate){
		m_title=t_text;
		m_titleX=t_x;
		m_titleY=t_y;
		p_SetLine(0,t_red,t_green,t_blue,t_delegate);
	}
	public final void p_SetText(String t_text,float t_x,float t_y,int t_red,int t_green,int t_blue,c_DialogTextDrawDelegate t_delegate){
		m_text=t_text;
		m_textX=t_x;
		m_textY=t_y;
		p_SetLine(1,t_red,t_green,t_blue,t_delegate);
	}
	public final void p_SetText1(String t_text,float t_x,float t_y,int t_red,int t_green,int t_blue,c_DialogTextDrawDelegate t_delegate){
		m_text1=t_text;
		m_text1X=t_x;
		m_text1Y=t_y;
		p_SetLine(2,t_red,t_green,t_blue,t_delegate);
	}
	public final void p_SetText2(String t_text,float t_x,float t_y,int t_red,int t_green,int t_blue,c_DialogTextDrawDelegate t_delegate){
		m_text2=t_text;
		m_text2X=t_x;
		m_text2Y=t_y;
		p_SetLine(3,t_red,t_green,t_blue,t_delegate);
	}
	public final void p_SetText3(String t_text,float t_x,float t_y,int t_red,int t_green,int t_blue,c_DialogTextDrawDelegate t_delegate){
		m_text3=t_text;
		m_text3X=t_x;
		m_text3Y=t_y;
		p_SetLine(4,t_red,t_green,t_blue,t_delegate);
	}
	public final void p_SetText4(String t_text,float t_x,float t_y,int t_red,int t_green,int t_blue,c_DialogTextDrawDelegate t_delegate){
		m_text4=t_text;
		m_text4X=t_x;
		m_text4Y=t_y;
		p_SetLine(5,t_red,t_green,t_blue,t_delegate);
	}
	public final void p_SetTitleColor(int t_red,int t_green,int t_blue){
		m_colors[0]=new int[]{t_red,t_green,t_blue};
	}
	/**
	 * Colours every text line (not the title).
	 */
	public final void p_SetTextColor(int t_red,int t_green,int t_blue){
		for(int t_i=1;t_i<6;t_i=t_i+1){
			m_colors[t_i]=new int[]{t_red,t_green,t_blue};
		}
	}
	public final void p_SetImageColor(int t_red,int t_green,int t_blue){
		m_imageColor=new int[]{t_red,t_green,t_blue};
	}
	public final void p_Update2(){
		float t_delta=bb_framework.g_dt.m_delta;
		if(m_show){
			m_alpha=bb_math.g_Min2(1.0f,m_alpha+m_fadeInSpeed*t_delta);
			m_dimAlpha=bb_math.g_Min2(m_alphaControl,m_dimAlpha+m_dimInSpeed*t_delta);
			m_menu.p_Update2();
		}else{
			m_alpha=bb_math.g_Max2(.0f,m_alpha-m_fadeOutSpeed*t_delta);
			m_dimAlpha=bb_math.g_Max2(.0f,m_dimAlpha-m_dimOutSpeed*t_delta);
		}
	}
	/**
	 * Dim, image at m_x,m_y, title and texts, sprites, then the menu; nothing once faded out.
	 */
	public final void p_Draw(){
		if(m_alpha<=.0f && m_dimAlpha<=.0f){
			return;
		}
		bb_graphics.g_SetColor(.0f,.0f,.0f);
		bb_graphics.g_SetAlpha(m_dimAlpha);
		bb_graphics.g_DrawRect(.0f,.0f,(float)(bb_framework.g_SCREEN_WIDTH),(float)(bb_framework.g_SCREEN_HEIGHT));
		bb_graphics.g_SetAlpha(m_alpha);
		if(m_image!=null){
			bb_graphics.g_SetColor((float)(m_imageColor[0]),(float)(m_imageColor[1]),(float)(m_imageColor[2]));
			m_image.p_Draw2(m_x,m_y,.0f,1.0f,1.0f,0,false);
		}
		String[] t_texts=new String[]{m_title,m_text,m_text1,m_text2,m_text3,m_text4};
		float[] t_xs=new float[]{m_titleX,m_textX,m_text1X,m_text2X,m_text3X,m_text4X};
		float[] t_ys=new float[]{m_titleY,m_textY,m_text1Y,m_text2Y,m_text3Y,m_text4Y};
		for(int t_i=0;t_i<6;t_i=t_i+1){
			if(m_delegates[t_i]!=null && t_texts[t_i].length()>0){
				bb_graphics.g_SetAlpha(m_alpha);
				m_delegates[t_i].p_Draw6(t_texts[t_i],t_xs[t_i],t_ys[t_i],m_colors[t_i][0],m_colors[t_i][1],m_colors[t_i][2]);
			}
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(m_imagesDrawDelegate!=null){
			m_imagesDrawDelegate.p_Draw7(m_alpha);
		}
		if(m_menu!=null){
			m_menu.p_SetMenuAlpha(m_alpha);
			m_menu.p_Draw();
		}
		bb_graphics.g_SetAlpha(1.0f);
	}
}

package com.belmerix.csusatripeaks;

/**
 * Buttons loaded from json/<file>: {"buttons":[{"name":..,"text":..,"image":..,"x":..,"y":..},..]}
 * with x,y the top left of the button image and an optional "active":0. Buttons keep the file's order.
 */
class c_SimpleMenu{
	c_SimpleButton[] m_buttons=new c_SimpleButton[0];
	/**
	 * Top of the highest button.
	 */
	float m_y=.0f;
	float m_alpha=1.0f;
	/**
	 * Name of the button clicked in the last p_Update2, or "".
	 */
	String m_clicked="";
	public final c_SimpleMenu m_SimpleMenu_new(){
		return this;
	}
	public static c_SimpleMenu m_LoadMenuJson(String t_file){
		String t_str=bb_app.g_LoadString("json/"+t_file);
		if(t_str.compareTo("")==0){
			bb_std_lang.error("Error loading json file: json/"+t_file);
		}
		c_SimpleMenu t_menu=new c_SimpleMenu().m_SimpleMenu_new();
		c_JsonArray t_ja=bb_std_lang.as(c_JsonArray.class,new c_JsonObject().m_JsonObject_new3(t_str).p_Get3("buttons",null));
		t_menu.m_buttons=new c_SimpleButton[t_ja.p_Length2()];
		for(int t_i=0;t_i<t_ja.p_Length2();t_i=t_i+1){
			c_JsonObject t_jo=bb_std_lang.as(c_JsonObject.class,t_ja.p_Get2(t_i));
			c_GameImage t_image=bb_framework.g_diddyGame.m_images.p_Find2(t_jo.p_GetString("image",""),false);
			c_SimpleButton t_b=new c_SimpleButton().m_SimpleButton_new(t_jo.p_GetString("name",""),t_jo.p_GetString("text",""),t_image,t_jo.p_GetFloat("x",.0f),t_jo.p_GetFloat("y",.0f));
			t_b.m_active=(int)t_jo.p_GetFloat("active",1.0f);
			if(t_i==0 || t_b.m_y<t_menu.m_y){
				t_menu.m_y=t_b.m_y;
			}
			t_menu.m_buttons[t_i]=t_b;
		}
		return t_menu;
	}
	/**
	 * A button is clicked when the mouse button goes down over it while it is active and enabled;
	 * the first such button in file order wins.
	 */
	public final void p_Update2(){
		m_clicked="";
		if(bb_framework.g_diddyGame.m_mouseHit==0){
			return;
		}
		for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
			c_SimpleButton t_b=m_buttons[t_i];
			if(t_b.m_active!=0 && !t_b.m_disabled && t_b.p_MouseOver()){
				m_clicked=t_b.m_name;
				return;
			}
		}
	}
	/**
	 * 1 once for the button clicked in the last p_Update2, then 0 until it is clicked again.
	 */
	public final int p_Clicked(String t_name){
		if(m_clicked.length()>0 && m_clicked.compareTo(t_name)==0){
			m_clicked="";
			return 1;
		}
		return 0;
	}
	/**
	 * The button named t_name, or null.
	 */
	public final c_SimpleButton p_FindButton(String t_name){
		for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
			if(m_buttons[t_i].m_name.compareTo(t_name)==0){
				return m_buttons[t_i];
			}
		}
		return null;
	}
	/**
	 * Draws the active buttons at the menu alpha, then leaves alpha 1 and white.
	 */
	public final void p_Draw(){
		for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
			if(m_buttons[t_i].m_active!=0){
				m_buttons[t_i].p_Draw4(m_alpha);
			}
		}
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	public final void p_SetMenuAlpha(float t_alpha){
		m_alpha=t_alpha;
	}
	public final void p_SetButtonDrawDelegate(c_ButtonTextDrawDelegate t_delegate){
		for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
			m_buttons[t_i].m_textDrawDelegate=t_delegate;
		}
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return new c_Enumerator11().m_Enumerator_new(this);
	}
}

/*
 * Shows the end-of-game screen through a lazily created single instance. p_Load must run before
 * p_Update2 or p_Render, because it loads the menu from JSON, attaches the text draw delegate and
 * looks up the image that both later methods use. Each update polls the menu and, once "OK" is
 * clicked, fades to the map screen instance.
 */
package com.belmerix.csusatripeaks;

class c_GameCompleteScreen extends c_Screen
{
	static c_GameCompleteScreen m_instance;
	c_SimpleMenu m_menu=null;
	c_GameImage m_stacey=null;
	public final c_GameCompleteScreen m_GameCompleteScreen_new(){
		super.m_Screen_new("");
		this.m_name="GameCompleteScreen";
		return this;
	}
	public static c_GameCompleteScreen m_GetInstance(){
		if(c_GameCompleteScreen.m_instance==null){
			// Created on the first request; later calls return the same object.
			c_GameCompleteScreen.m_instance=new c_GameCompleteScreen().m_GameCompleteScreen_new();
		}
		return c_GameCompleteScreen.m_instance;
	}
	public final void p_Load(){
		m_menu=c_SimpleMenu.m_LoadMenuJson("gamecomplete_menu.json");
		m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_stacey=bb_framework.g_diddyGame.m_images.p_Find2("stacey",false);
	}
	public final void p_Start2(){
	}
	public final void p_Update2(){
		m_menu.p_Update2();
		if(m_menu.p_Clicked("OK")!=0){
			p_FadeToScreen(c_MapScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,true,true,true);
		}
	}
	public final void p_Render(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		int t_y=125;
		int t_gap=55;
		bb_.g_DDrawText("CONGRATULATIONS!",(float)(bb_framework.g_SCREEN_WIDTH2),(float)(t_y),2,0,null);
		t_y+=110;
		bb_.g_DDrawText("You have completed the game!",(float)(bb_framework.g_SCREEN_WIDTH2),(float)(t_y),2,0,null);
		// Sets y to fixed positions instead of accumulating: 235+55 gives 290, so the text lines
		// sit at 125, 235, 290, 400, 455 and 510.
		t_y=235+t_gap;
		bb_.g_DDrawText("Now try to get a perfect on every round!",(float)(bb_framework.g_SCREEN_WIDTH2),(float)(t_y),2,0,null);
		t_y+=110;
		bb_.g_DDrawText("Thank you for playing!",(float)(bb_framework.g_SCREEN_WIDTH2),(float)(t_y),2,0,null);
		t_y=400+t_gap;
		bb_.g_DDrawText("Alex and Jamie",(float)(bb_framework.g_SCREEN_WIDTH2),(float)(t_y),2,0,null);
		t_y=455+t_gap;
		bb_.g_DDrawText("Bright Hill Studio",(float)(bb_framework.g_SCREEN_WIDTH2),(float)(t_y),2,0,null);
		m_stacey.p_Draw2(60.0f,100.0f,0.0f,1.0f,1.0f,0,false);
		m_menu.p_Draw();
	}
}

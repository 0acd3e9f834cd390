/*
 * p_Start2 hides both this screen and its credits, and p_Show opens the panel. While the credits
 * are active they get every update and are drawn over the panel. Volume buttons go through
 * p_ChangeVolume. The opener must set m_currentUnderScreen and m_destinationScreen before quit is
 * clicked.
 */
package com.belmerix.csusatripeaks;

/**
 * Options over the title or the game: music and sound volumes, kept with the player, and the
 * credits. Back or Escape closes it; quit leaves its owner (m_currentUnderScreen) for
 * m_destinationScreen: the exit screen from the title, the title from the game.
 */
class c_OptionsScreen extends c_Screen
{
	static c_OptionsScreen m_instance;
	/**
	 * Quit fades from this screen, and p_Hide shows the title's ads only when it is the title
	 * screen.
	 */
	c_Screen m_currentUnderScreen=null;
	c_Screen m_destinationScreen=null;
	c_SimpleMenu m_menu=null;
	c_GameImage m_panel=null;
	c_CreditScreen m_creditScreen=null;
	public final c_OptionsScreen m_OptionsScreen_new(){
		super.m_Screen_new("OptionsScreen");
		return this;
	}
	public static c_OptionsScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_OptionsScreen().m_OptionsScreen_new();
		}
		return m_instance;
	}
	@Override
	public final void p_Load(){
		m_menu=c_SimpleMenu.m_LoadMenuJson("options_menu.json");
		m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_panel=bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false);
		m_creditScreen=c_CreditScreen.m_GetInstance();
	}
	@Override
	public final void p_Start2(){
		m_active=false;
		m_creditScreen.m_active=false;
	}
	public final void p_Show(){
		m_active=true;
		// Clears pending key hits, so a key already queued is not read as Escape by the first
		// update.
		bb_functions.g_FlushKeys();
	}
	public final void p_Hide(){
		m_active=false;
		bb_functions.g_FlushKeys();
		if(m_currentUnderScreen==c_TitleScreen.m_GetInstance()){
			c_TitleScreen.m_GetInstance().p_ShowAds();
		}
	}
	/**
	 * Volumes move in steps of 10 within 0..100, are applied at once and saved.
	 */
	public final void p_ChangeVolume(int t_music,int t_sound){
		c_Player t_p=c_Player.m_GetInstance();
		// Each volume is clamped on its own: 95 plus 10 gives 100, and 5 minus 10 gives 0.
		t_p.m_musicVolume=bb_math.g_Clamp(t_p.m_musicVolume+t_music,0,100);
		t_p.m_soundVolume=bb_math.g_Clamp(t_p.m_soundVolume+t_sound,0,100);
		// Both volumes are applied and saved even when only one has changed.
		bb_framework.g_diddyGame.p_MusicSetVolume(t_p.m_musicVolume);
		bb_framework.g_diddyGame.p_SoundSetVolume(t_p.m_soundVolume);
		t_p.p_Save();
	}
	@Override
	public final void p_Update2(){
		if(m_creditScreen.m_active){
			m_creditScreen.p_Update2();
			// The return keeps the menu underneath from acting on clicks while the credits are
			// open.
			return;
		}
		m_menu.p_Update2();
		if(m_menu.p_Clicked("musicDown")!=0){
			p_ChangeVolume(-10,0);
		}
		if(m_menu.p_Clicked("musicUp")!=0){
			p_ChangeVolume(10,0);
		}
		if(m_menu.p_Clicked("soundDown")!=0){
			p_ChangeVolume(0,-10);
		}
		if(m_menu.p_Clicked("soundUp")!=0){
			p_ChangeVolume(0,10);
		}
		if(m_menu.p_Clicked("credits")!=0){
			// The credits are loaded again each time they are opened.
			m_creditScreen.p_Load();
			m_creditScreen.p_Show();
		}
		if(m_menu.p_Clicked("quit")!=0){
			// The screen is hidden before the fade, so it is inactive while the fade runs.
			p_Hide();
			m_currentUnderScreen.p_FadeToScreen(m_destinationScreen,bb_framework.g_defaultFadeTime,true,true,true);
		}
		// 27 is the Escape key code.
		if(m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){
			p_Hide();
		}
	}
	/**
	 * Each volume is written left of its minus button.
	 */
	@Override
	public final void p_Render(){
		p_DrawOverlay(m_panel);
		c_Player t_p=c_Player.m_GetInstance();
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_.g_DDrawText("Options",(float)(bb_framework.g_SCREEN_WIDTH2),110.0f,2,45,null);
		c_SimpleButton t_b=m_menu.p_FindButton("musicDown");
		bb_.g_DDrawText("Music: "+String.valueOf(t_p.m_musicVolume),t_b.m_x-30.0f,t_b.m_y+t_b.m_image.m_h2-16.0f,3,0,null);
		t_b=m_menu.p_FindButton("soundDown");
		bb_.g_DDrawText("Sound: "+String.valueOf(t_p.m_soundVolume),t_b.m_x-30.0f,t_b.m_y+t_b.m_image.m_h2-16.0f,3,0,null);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_menu.p_Draw();
		// The credits are drawn last so they cover the panel and the menu.
		if(m_creditScreen.m_active){
			m_creditScreen.p_Render();
		}
	}
}

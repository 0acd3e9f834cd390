/*
 * A single overlay screen. p_Load reads the Back menu from help_menu.json and finds the panel
 * image, and p_Start2 leaves the screen inactive. p_Show activates it and p_Hide deactivates it.
 * While it is active, p_Update2 closes it on the Back button or key 27, and p_Render draws the
 * panel, nine lines of black text and the menu on top.
 */
package com.belmerix.csusatripeaks;

/**
 * How to play, over the title screen; Back or Escape closes it.
 */
class c_HelpScreen extends c_Screen
{
	static c_HelpScreen m_instance;
	c_Screen m_currentUnderScreen=null;
	c_SimpleMenu m_menu=null;
	c_GameImage m_panel=null;
	public final c_HelpScreen m_HelpScreen_new(){
		super.m_Screen_new("HelpScreen");
		return this;
	}
	/**
	 * Created on the first call; every later call returns the same screen, so m_active carries
	 * over between calls.
	 */
	public static c_HelpScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_HelpScreen().m_HelpScreen_new();
		}
		return m_instance;
	}
	@Override
	public final void p_Load(){
		m_menu=c_SimpleMenu.m_LoadMenuJson("help_menu.json");
		m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_panel=bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false);
	}
	@Override
	public final void p_Start2(){
		m_active=false;
	}
	public final void p_Show(){
		m_active=true;
		// Clearing the hits stops the press that opened the screen from also acting in the
		// screen's next update.
		bb_functions.g_FlushKeys();
	}
	/**
	 * The title hid its banner when it opened this; it comes back here.
	 */
	public final void p_Hide(){
		m_active=false;
		bb_functions.g_FlushKeys();
		if(m_currentUnderScreen==c_TitleScreen.m_GetInstance()){
			c_TitleScreen.m_GetInstance().p_ShowAds();
		}
	}
	@Override
	public final void p_Update2(){
		m_menu.p_Update2();
		if(m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){
			p_Hide();
		}
	}
	@Override
	public final void p_Render(){
		p_DrawOverlay(m_panel);
		String[] t_lines=new String[]{"How to Play","Clear the three peaks by playing cards onto the foundation.","A card can be played if it is one higher or lower than the","foundation card; kings and aces go on each other.","Only cards with nothing on top of them can be played.","Click the deck for a new foundation card when you are stuck.","Long runs earn bonus points; fill the bar to earn stars.","Egg, bacon and onion block a card until the right tool is played.","Wild card, spoon, cleaver, pepper grinder and undo help you out."};
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			bb_.g_DDrawText(t_lines[t_i],(float)(bb_framework.g_SCREEN_WIDTH2),(float)(90+t_i*50),2,((t_i==0)?45:24),null);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_menu.p_Draw();
	}
}

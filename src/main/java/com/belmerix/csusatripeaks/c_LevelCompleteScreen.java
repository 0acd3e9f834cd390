package com.belmerix.csusatripeaks;

/**
 * Shown by c_GameScreen when a round ends. It records the round's best stars in the player,
 * unlocks the next round within the state (the map opens a state's first round itself), and
 * after round 10 of the newest state makes the next state visible on the map and current. OK goes
 * back to the map, or after the last round of the last state to the game-complete screen.
 */
class c_LevelCompleteScreen extends c_Screen
{
	static c_LevelCompleteScreen m_instance;
	int m_noOfStars=0;
	boolean m_perfect=false;
	int m_highestRunThisHand=0;
	boolean m_gameComplete=false;
	c_SimpleMenu m_menu=null;
	c_GameImage m_panel=null;
	c_GameImage m_stars=null;
	public final c_LevelCompleteScreen m_LevelCompleteScreen_new(){
		super.m_Screen_new("LevelCompleteScreen");
		return this;
	}
	public static c_LevelCompleteScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_LevelCompleteScreen().m_LevelCompleteScreen_new();
		}
		return m_instance;
	}
	@Override
	public final void p_Load(){
		m_menu=c_SimpleMenu.m_LoadMenuJson("levelcomplete_menu.json");
		m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_panel=bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false);
		m_stars=bb_framework.g_diddyGame.m_images.p_FindSet("stars",38,38,3,true,"");
	}
	@Override
	public final void p_Start2(){
		m_active=false;
		m_perfect=false;
		m_noOfStars=0;
		m_highestRunThisHand=0;
	}
	public final void p_Show(){
		m_active=true;
		c_Player t_p=c_Player.m_GetInstance();
		int t_i=(t_p.m_level-1)*10+t_p.m_round-1;
		t_p.m_roundNoOfStars[t_i]=bb_math.g_Max(t_p.m_roundNoOfStars[t_i],m_noOfStars);
		int t_lastLevel=bb_std_lang.length(t_p.m_levelBought);
		m_gameComplete=t_p.m_level==t_lastLevel && t_p.m_round==10;
		if(t_p.m_round<10){
			t_p.m_roundUnlocked[t_i+1]=1;
		}else{
			if(t_p.m_level==t_p.m_unlockedLevel && t_p.m_level<t_lastLevel){
				t_p.m_unlockedLevel+=1;
				t_p.m_level+=1;
			}
		}
		t_p.p_Save();
	}
	@Override
	public final void p_Update2(){
		m_menu.p_Update2();
		if(m_menu.p_Clicked("OK")!=0){
			c_Screen t_next=c_MapScreen.m_GetInstance();
			if(m_gameComplete){
				t_next=c_GameCompleteScreen.m_GetInstance();
			}
			c_GameScreen.m_GetInstance().p_FadeToScreen(t_next,bb_framework.g_defaultFadeTime,true,true,true);
		}
	}
	@Override
	public final void p_Render(){
		p_DrawOverlay(m_panel);
		// Frame 1 is a lit star, frame 0 an unlit one.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_stars.p_Draw2((float)(bb_framework.g_SCREEN_WIDTH2+(t_i-1)*100),260.0f,0.0f,2.0f,2.0f,((t_i<m_noOfStars)?1:0),false);
		}
		c_Player t_p=c_Player.m_GetInstance();
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_.g_DDrawText("Round Complete!",(float)(bb_framework.g_SCREEN_WIDTH2),140.0f,2,45,null);
		bb_.g_DDrawText("Score: "+String.valueOf(t_p.m_roundScore),(float)(bb_framework.g_SCREEN_WIDTH2),330.0f,2,0,null);
		bb_.g_DDrawText("Longest run: "+String.valueOf(m_highestRunThisHand),(float)(bb_framework.g_SCREEN_WIDTH2),380.0f,2,0,null);
		if(m_perfect){
			bb_.g_DDrawText("PERFECT!",(float)(bb_framework.g_SCREEN_WIDTH2),430.0f,2,45,null);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_menu.p_Draw();
	}
}

/*
 * Runs the fade between screens that c_Screen.p_FadeToScreen asks for: p_Start3 arms it, each
 * p_Update2 call advances the counter by the frame delta, and p_Render draws the black cover while
 * active. The screen switch happens once, at full black, and any new start is ignored until the
 * fade-in ends.
 */
package com.belmerix.csusatripeaks;

/**
 * A black rectangle over the screen: its alpha rises to 1, the screens change, and it falls to 0.
 * With fadeMusic or fadeSound the volumes follow it down and back up.
 */
class c_ScreenFade
{
	boolean m_active=false;
	boolean m_fadingOut=false;
	float m_length=.0f;
	float m_counter=.0f;
	float m_alpha=.0f;
	boolean m_fadeSound=false;
	boolean m_fadeMusic=false;
	boolean m_allowScreenUpdate=false;
	c_Screen m_nextScreen=null;
	public final c_ScreenFade m_ScreenFade_new(){
		return this;
	}
	public final void p_Start3(c_Screen t_next,float t_fadeTime,boolean t_fadeSound,boolean t_fadeMusic,boolean t_allowScreenUpdate){
		if(m_active){
			return;
		}
		m_active=true;
		m_fadingOut=true;
		m_nextScreen=t_next;
		m_length=bb_framework.g_diddyGame.p_CalcAnimLength((int)t_fadeTime);
		m_counter=0.0f;
		m_alpha=0.0f;
		m_fadeSound=t_fadeSound;
		m_fadeMusic=t_fadeMusic;
		m_allowScreenUpdate=t_allowScreenUpdate;
	}
	public final void p_Update2(){
		c_DiddyApp t_app=bb_framework.g_diddyGame;
		m_counter+=bb_framework.g_dt.m_delta;
		// Example: with m_length 20 and m_counter 5, the ratio is 0.25, so alpha is 0.25 fading
		// out or 0.75 fading in; at music volume 80 while fading out, music plays at 0.8*0.75=0.6.
		float t_ratio=Math.min(1.0f,m_counter/m_length);
		m_alpha=((m_fadingOut)?t_ratio:1.0f-t_ratio);
		if(m_fadeMusic){
			bb_audio.g_SetMusicVolume((float)t_app.m_musicVolume/100.0f*(1.0f-m_alpha));
		}
		if(m_fadeSound){
			c_GameSound.m_SetVolume((float)t_app.m_soundVolume/100.0f*(1.0f-m_alpha));
		}
		if(t_ratio<1.0f){
			return;
		}
		// At full black the old screen is killed and the next loaded and started, and the counter
		// resets so the fade-in takes the same length.
		if(m_fadingOut){
			t_app.m_currentScreen.p_Kill();
			t_app.m_currentScreen=m_nextScreen;
			m_nextScreen.p_Load();
			m_nextScreen.p_Start2();
			m_fadingOut=false;
			m_counter=0.0f;
		}else{
			m_active=false;
		}
	}
	public final void p_Render(){
		if(!m_active){
			return;
		}
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)bb_framework.g_SCREEN_WIDTH,(float)bb_framework.g_SCREEN_HEIGHT);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}

package com.belmerix.csusatripeaks;

/**
 * The app the screens run on. Each frame it updates the timer and the input, then the screen
 * fade or the current screen, and renders the current screen under the fade.
 */
class c_DiddyApp extends c_App
{
	c_ImageBank m_images=null;
	c_SoundBank m_sounds=null;
	c_InputCache m_inputCache=null;
	c_ScreenFade m_screenFade=null;
	c_ExitScreen m_exitScreen=null;
	c_Screen m_currentScreen=null;
	int m_mouseX=0;
	int m_mouseY=0;
	int m_mouseHit=0;
	boolean m_debugOn=false;
	c_TouchData m_touch=new c_TouchData().m_TouchData_new();
	boolean m_touchDown=false;
	int m_musicVolume=100;
	int m_soundVolume=100;
	public final c_DiddyApp m_DiddyApp_new(){
		super.m_App_new();
		bb_framework.g_diddyGame=this;
		m_images=new c_ImageBank().m_ImageBank_new();
		m_sounds=new c_SoundBank().m_SoundBank_new();
		m_inputCache=new c_InputCache().m_InputCache_new();
		m_screenFade=new c_ScreenFade().m_ScreenFade_new();
		m_exitScreen=new c_ExitScreen().m_ExitScreen_new();
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(60);
		bb_framework.g_dt=new c_DeltaTimer().m_DeltaTimer_new(60.0f);
		p_Create();
		return 0;
	}
	/**
	 * Overridden by the game to load its data and start its first screen.
	 */
	public void p_Create(){
	}
	/**
	 * Milliseconds to delta units at 60 fps: 1000 ms is 60 units.
	 */
	public final float p_CalcAnimLength(int t_ms){
		return (float)t_ms*60.0f/1000.0f;
	}
	public final void p_MusicPlay(String t_file,int t_loop){
		bb_audio.g_PlayMusic("music/"+t_file,t_loop);
	}
	/**
	 * Volumes run 0..100, as the player keeps them.
	 */
	public final void p_MusicSetVolume(int t_volume){
		m_musicVolume=t_volume;
		bb_audio.g_SetMusicVolume((float)t_volume/100.0f);
	}
	public final void p_SoundSetVolume(int t_volume){
		m_soundVolume=t_volume;
		c_GameSound.m_SetVolume((float)t_volume/100.0f);
	}
	/**
	 * A press resets the touch; while the button is held the touch follows the mouse and, once
	 * it has moved more than 20 pixels from the press, every update is a drag. A release after
	 * a drag that still moves faster than 250 pixels a second is a fling.
	 */
	public final void p_ReadTouch(){
		c_Screen t_screen=m_currentScreen;
		if(bb_input.g_MouseDown(0)!=0){
			if(!m_touchDown){
				m_touchDown=true;
				m_touch.p_Reset(m_mouseX,m_mouseY);
			}else{
				m_touch.p_Update3(m_mouseX,m_mouseY);
				if(m_touch.m_movedTooFar){
					t_screen.p_OnTouchDragged(m_mouseX,m_mouseY,m_touch.m_distanceMovedX,m_touch.m_distanceMovedY,0);
				}
			}
		}else{
			if(m_touchDown){
				m_touchDown=false;
				if(m_touch.m_movedTooFar && m_touch.m_touchVelocitySpeed>250.0f){
					t_screen.p_OnTouchFling(m_touch.m_lastTouchX,m_touch.m_lastTouchY,m_touch.m_touchVelocityX,m_touch.m_touchVelocityY,m_touch.m_touchVelocitySpeed,0);
				}
			}
		}
		m_inputCache.m_touchDownCount=((m_touchDown)?1:0);
	}
	public int p_OnUpdate(){
		bb_framework.g_dt.p_UpdateDelta();
		m_mouseX=(int)bb_input.g_MouseX();
		m_mouseY=(int)bb_input.g_MouseY();
		m_mouseHit=bb_input.g_MouseHit(0);
		p_ReadTouch();
		if(m_screenFade.m_active){
			if(m_screenFade.m_allowScreenUpdate){
				m_currentScreen.p_Update2();
			}
			m_screenFade.p_Update2();
		}else{
			m_currentScreen.p_Update2();
		}
		return 0;
	}
	public int p_OnRender(){
		m_currentScreen.p_Render();
		m_screenFade.p_Render();
		if(m_debugOn){
			m_currentScreen.p_DebugRender();
		}
		return 0;
	}
}

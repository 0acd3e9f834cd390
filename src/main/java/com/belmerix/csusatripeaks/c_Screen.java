package com.belmerix.csusatripeaks;

/**
 * A screen of the app. The app updates and renders the current one; p_FadeToScreen moves to
 * another, which is loaded and started again on every visit.
 */
class c_Screen
{
	String m_name="";
	boolean m_active=false;
	boolean m_hiding=false;
	float m_timer=.0f;
	float m_timerSpeed=.05f;
	float m_alpha=.0f;
	float m_alphaText=.0f;
	public final c_Screen m_Screen_new(String t_name){
		this.m_name=t_name;
		return this;
	}
	public void p_Load(){
	}
	public void p_Start2(){
	}
	public void p_Update2(){
	}
	public void p_Render(){
	}
	public void p_Kill(){
	}
	public void p_DebugRender(){
	}
	public void p_OnTouchDragged(int t_x,int t_y,int t_dx,int t_dy,int t_pointer){
	}
	public void p_OnTouchFling(int t_releaseX,int t_releaseY,float t_velocityX,float t_velocityY,float t_velocitySpeed,int t_pointer){
	}
	/**
	 * An overlay's backdrop: the screen dimmed, then t_panel in its centre.
	 */
	public final void p_DrawOverlay(c_GameImage t_panel){
		bb_graphics.g_SetAlpha(0.6f);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_framework.g_SCREEN_WIDTH),(float)(bb_framework.g_SCREEN_HEIGHT));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		t_panel.p_Draw2((float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT2),0.0f,1.0f,1.0f,0,false);
	}
	/**
	 * Makes this the current screen at once, without a fade.
	 */
	public final void p_PreStart(){
		bb_framework.g_diddyGame.m_currentScreen=this;
		this.p_Load();
		this.p_Start2();
	}
	/**
	 * Fades out over t_fadeTime milliseconds, kills the current screen, loads and starts t_next,
	 * and fades in over the same time. Ignored while a fade is running.
	 */
	public final void p_FadeToScreen(c_Screen t_next,float t_fadeTime,boolean t_fadeSound,boolean t_fadeMusic,boolean t_allowScreenUpdate){
		bb_framework.g_diddyGame.m_screenFade.p_Start3(t_next,t_fadeTime,t_fadeSound,t_fadeMusic,t_allowScreenUpdate);
	}
}

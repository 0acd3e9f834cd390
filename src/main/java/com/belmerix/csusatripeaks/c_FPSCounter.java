/*
 * Static frame counter: each m_Update call adds one tick, and m_Draw prints the total from the
 * last window of at least 1000 ms.
 */
package com.belmerix.csusatripeaks;

abstract class c_FPSCounter
{
	static int m_startTime;
	static int m_fpsCount;
	static int m_totalFPS;
	public static void m_Update(){
		if(bb_app.g_Millisecs()-c_FPSCounter.m_startTime>=1000){
			c_FPSCounter.m_totalFPS=c_FPSCounter.m_fpsCount;
			// The call that closes a window resets the count to 0 without counting itself.
			c_FPSCounter.m_fpsCount=0;
			c_FPSCounter.m_startTime=bb_app.g_Millisecs();
		}else{
			c_FPSCounter.m_fpsCount+=1;
		}
	}
	public static void m_Draw(int t_x,int t_y,float t_ax,float t_ay){
		bb_graphics.g_DrawText("FPS: "+String.valueOf(c_FPSCounter.m_totalFPS),(float)(t_x),(float)(t_y),t_ax,t_ay);
	}
}

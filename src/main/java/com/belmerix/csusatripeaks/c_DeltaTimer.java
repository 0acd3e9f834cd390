/*
 * Measures each frame's time as a multiple of the target frame length. At 60 fps, a 33 ms frame
 * gives a delta of about 2. A delta above 5, caused by a long stall, is reset to 1 so movement
 * does not jump. p_UpdateDelta should run once per frame.
 */
package com.belmerix.csusatripeaks;

class c_DeltaTimer{
	float m_targetfps=60.0f;
	float m_lastticks=0.0f;
	float m_delta=.0f;
	float m_frametime=0.0f;
	float m_currentticks=0.0f;
	public final c_DeltaTimer m_DeltaTimer_new(float t_fps){
		m_targetfps=t_fps;
		m_lastticks=(float)(bb_app.g_Millisecs());
		return this;
	}
	public final c_DeltaTimer m_DeltaTimer_new2(){
		return this;
	}
	public final void p_UpdateDelta(){
		m_currentticks=(float)(bb_app.g_Millisecs());
		m_frametime=m_currentticks-m_lastticks;
		m_delta=m_frametime/(1000.0f/m_targetfps);
		if(m_delta>5.0f){
			if(bb_framework.g_diddyGame.m_debugOn){
				bb_functions.g_DebugPrint("WARNING DELTA GREATER THAN 5!!! Reseting it to 1");
			}
			m_delta=1.0f;
		}
		m_lastticks=m_currentticks;
	}
};

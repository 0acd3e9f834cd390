/*
 * Tracks one touch from press to release. p_Reset starts it at the press point, and p_Update3
 * feeds in each later position. Positions go into a ten-slot ring buffer along with their tick
 * times, and every new sample recomputes the velocity from the oldest buffered sample to the
 * newest. It also records the last step's movement and latches a moved-too-far flag once the touch
 * strays more than 20 pixels from where it began.
 */
package com.belmerix.csusatripeaks;

class c_TouchData{
	int m_firstTouchX;
	int m_firstTouchY;
	int m_lastTouchX;
	int m_lastTouchY;
	int m_firstTouchTime;
	boolean m_testedLongPress;
	boolean m_firedLongPress;
	/**
	 * Ring buffers of 10 slots. m_flingSampleNext is the slot written next, and m_flingSampleCount
	 * is how many slots hold data, capped at 10.
	 */
	int[] m_flingSamplesX;
	int[] m_flingSamplesY;
	int[] m_flingSamplesTime;
	int m_flingSampleCount;
	int m_flingSampleNext;
	boolean m_movedTooFar;
	float m_touchVelocityX;
	float m_touchVelocityY;
	float m_touchVelocitySpeed;
	int m_distanceMovedX;
	int m_distanceMovedY;
	public c_TouchData(){
		m_firstTouchX=0;
		m_firstTouchY=0;
		m_lastTouchX=0;
		m_lastTouchY=0;
		m_firstTouchTime=0;
		m_testedLongPress=false;
		m_firedLongPress=false;
		m_flingSamplesX=new int[10];
		m_flingSamplesY=new int[10];
		m_flingSamplesTime=new int[10];
		m_flingSampleCount=0;
		m_flingSampleNext=0;
		m_movedTooFar=false;
		m_touchVelocityX=.0f;
		m_touchVelocityY=.0f;
		m_touchVelocitySpeed=.0f;
		m_distanceMovedX=0;
		m_distanceMovedY=0;
	}
	public final c_TouchData m_TouchData_new(){
		return this;
	}
	public final void p_AddFlingSample(int t_x,int t_y){
		m_flingSamplesX[m_flingSampleNext]=t_x;
		m_flingSamplesY[m_flingSampleNext]=t_y;
		m_flingSamplesTime[m_flingSampleNext]=(int)bb_framework.g_dt.m_currentticks;
		if(m_flingSampleCount<10){
			m_flingSampleCount+=1;
		}
		m_flingSampleNext+=1;
		if(m_flingSampleNext>=10){
			m_flingSampleNext=0;
		}
		// The oldest sample sits count slots behind the next slot, and the newest sits one slot
		// behind it, both wrapped into 0 to 9. After twelve samples, next is 2 and count is 10, so
		// first is -8 + 10 = 2 and last is 1.
		int t_first=m_flingSampleNext-m_flingSampleCount;
		int t_last=m_flingSampleNext-1;
		while(t_first<0){
			t_first+=10;
		}
		while(t_last<0){
			t_last+=10;
		}
		// Ticks are treated as milliseconds, so velocity is in pixels per second across the
		// buffered window. A window with no time in it leaves the velocity as it was.
		float t_secs=(float)(m_flingSamplesTime[t_last]-m_flingSamplesTime[t_first])/1000.0f;
		if(m_flingSampleCount>0 && t_secs>0.0f){
			m_touchVelocityX=(float)(m_flingSamplesX[t_last]-m_flingSamplesX[t_first])/t_secs;
			m_touchVelocityY=(float)(m_flingSamplesY[t_last]-m_flingSamplesY[t_first])/t_secs;
			m_touchVelocitySpeed=(float)Math.sqrt(m_touchVelocityX*m_touchVelocityX+m_touchVelocityY*m_touchVelocityY);
		}
	}
	/**
	 * Clears all buffered samples and the velocity, then adds the press point as the first sample.
	 * With only one sample, first and last are the same slot, so the velocity stays 0 until a
	 * sample with a later tick arrives.
	 */
	public final void p_Reset(int t_x,int t_y){
		m_firstTouchX=t_x;
		m_firstTouchY=t_y;
		m_lastTouchX=t_x;
		m_lastTouchY=t_y;
		m_firstTouchTime=(int)bb_framework.g_dt.m_currentticks;
		m_testedLongPress=false;
		m_firedLongPress=false;
		for(int t_i=0;t_i<10;t_i=t_i+1){
			m_flingSamplesX[t_i]=0;
			m_flingSamplesY[t_i]=0;
			m_flingSamplesTime[t_i]=0;
		}
		m_flingSampleCount=0;
		m_flingSampleNext=0;
		m_movedTooFar=false;
		m_touchVelocityX=.0f;
		m_touchVelocityY=.0f;
		m_touchVelocitySpeed=.0f;
		p_AddFlingSample(t_x,t_y);
	}
	public final void p_Update3(int t_x,int t_y){
		// Distance moved is per call, measured from the previous position rather than from the
		// first touch.
		m_distanceMovedX=t_x-m_lastTouchX;
		m_distanceMovedY=t_y-m_lastTouchY;
		m_lastTouchX=t_x;
		m_lastTouchY=t_y;
		p_AddFlingSample(t_x,t_y);
		if(!m_movedTooFar){
			int t_dx=t_x-m_firstTouchX;
			int t_dy=t_y-m_firstTouchY;
			// The squared distance is compared with 400, so the flag needs more than 20 pixels:
			// 12,16 gives exactly 400 and stays false, while 15,15 gives 450 and sets it. Once
			// set, it stays set until p_Reset.
			if((float)(t_dx*t_dx+t_dy*t_dy)>400.0f){
				m_movedTooFar=true;
			}
		}
	}
}

/*
 * Runs a sprite clock whose seconds count up or down and whose hand turns with them. p_Manage runs
 * each frame: once a second it adds m_motion to m_seconds and plays a tick, which becomes the
 * low-time tick near m_maxtime. p_Draw turns the hand six degrees per second and flashes it in
 * random colours in that same warning zone. m_CreateClock sets all the state, and the first step
 * comes one second after creation.
 */
package com.belmerix.csusatripeaks;

class c_Clock extends c_Sprite{
	int m_seconds=0;
	int m_maxtime=30;
	int m_time=0;
	int m_motion=0;
	int m_warnTime=0;
	public final c_Clock m_Clock_new(){
		super.m_Sprite_new2();
		return this;
	}
	public final void p_Manage(){
		
		// m_time holds when the next step is due. It is reset from the current time rather than by
		// adding 1000, so a late frame pushes back later ticks instead of catching up.
		if(bb_app.g_Millisecs()>=m_time){
			m_seconds+=m_motion;
			m_time=bb_app.g_Millisecs()+1000;
			
			String sound="tick";
			
			if(m_motion==1){
				if(m_seconds<m_maxtime-m_warnTime){
					sound="tick";					
				}else{
					sound="timelowtick";
				}
			}else{
				// When counting down (m_motion other than 1), m_maxtime is the lower limit. With
				// maxtime 0 and warnTime 10, 11 seconds still ticks normally and 10 switches to
				// the low-time tick.
				if(m_seconds>m_maxtime+m_warnTime){
					sound="tick";
				}else{
					sound="timelowtick";
				}
			}
			bb_framework.g_diddyGame.m_sounds.p_Find(sound).p_Play(-1,false);
		}
	}
	
	c_GameImage m_clockHand=null;
	int m_deg=0;
	@Override
	public final void p_Draw(){
		super.p_Draw();
		bb_graphics.g_SetAlpha(m_alpha);
		int xx=(int)(m_x+1);
		int yy=(int)(m_y+18);
		
		// Six degrees per second, one full turn per minute
		m_deg=-(m_seconds%60)*6;
		
		int r=255;
		int g=255;
		int b=255;
		if(m_motion==1){
			// This uses the same warning test as p_Manage, so the flashing starts on the same
			// second as the low-time tick.
			if(m_seconds<m_maxtime-m_warnTime){
				r=255;
				g=255;
				b=255;
			}else{
				r=bb_functions.g_Rand(0,255);
				g=bb_functions.g_Rand(0,255);
				b=bb_functions.g_Rand(0,255);
			}
		}else{
			
			if(m_seconds>m_maxtime+m_warnTime){
				r=255;
				g=255;
				b=255;
			}else{
				r=bb_functions.g_Rand(0,255);
				g=bb_functions.g_Rand(0,255);
				b=bb_functions.g_Rand(0,255);
			}
		}
		
		bb_graphics.g_SetColor(r,g,b);
		// The hand is drawn at an offset of (1,18) from the sprite position, and the colour is
		// reset afterwards so later draws are not tinted.
		bb_graphics.g_DrawImage2(m_clockHand.m_image,xx,yy,m_deg,1,1,0);
		
		bb_graphics.g_SetColor(255,255,255);
	}
	public static c_Clock m_CreateClock(c_GameImage gi,float x,float y,int startTime,int motion,int maxTime,int warnTime){
		c_Clock _c=new c_Clock().m_Clock_new();
		_c.m_image=gi;
		_c.m_time=bb_app.g_Millisecs()+1000;
		_c.m_deg=0;
		_c.m_seconds=startTime;
		_c.m_motion=motion;
		_c.m_maxtime=maxTime;
		_c.m_x=x;
		_c.m_y=y;
		
		_c.m_clockHand=bb_framework.g_diddyGame.m_images.p_Find2("clockHand",false);
		_c.m_warnTime=warnTime;
		
		return _c;
	}
	
};

/*
 * A frame-driven timer that counts a phase length down by the frame delta, or up from zero when
 * reversed, and moves to the next phase when a count runs out. p_Init7 or the first constructor
 * must run before p_Start2 or p_Update2, because it allocates m_length. p_Start2 then arms the
 * timer, and each p_Update2 call steps it and passes phase ends to p_EndAnim. At the end of the
 * phases it loops, ping-pongs back, or stops, and may hold on the last phase.
 */
package com.belmerix.csusatripeaks;

class c_AnimationTimer
{
	int m_maxPhases;
	float[] m_length;
	int m_currentPhase;
	boolean m_finished;
	int m_totalPhases;
	int m_cycle;
	/**
	 * A value of 1 steps phases forward and 0 steps them backward; no other values are ever set.
	 */
	int m_direction;
	boolean m_leaveActive;
	boolean m_pingPong;
	boolean m_reverse;
	boolean m_originalReverse;
	int m_loopCount;
	boolean m_active;
	/**
	 * The time remaining or elapsed in the current phase, held as a whole number, so fractional
	 * deltas are truncated on every update.
	 */
	int m_counter;
	/**
	 * Zero means no loop limit; a positive value stops cycling once m_loopCount reaches it.
	 */
	int m_loopTotal;
	public c_AnimationTimer(){
		m_maxPhases=50;
		m_length=bb_std_lang.emptyFloatArray;
		m_currentPhase=0;
		m_finished=false;
		m_totalPhases=1;
		m_cycle=0;
		m_direction=1;
		m_leaveActive=false;
		m_pingPong=false;
		m_reverse=false;
		m_originalReverse=false;
		m_loopCount=0;
		m_active=false;
		m_counter=0;
		m_loopTotal=0;
	}
	final public void p_Init7(int t_timeAmount,boolean t_leaveActive,boolean t_reverse,boolean t_cycle,boolean t_pingPong){
		// Makes room for m_maxPhases phases but sets only the first length, and m_totalPhases
		// stays 1.
		m_length=new float[m_maxPhases];
		m_length[0]=bb_framework.g_diddyGame.p_CalcAnimLength(t_timeAmount);
		m_currentPhase=0;
		m_finished=false;
		m_totalPhases=1;
		m_cycle=t_cycle ? 1 : 0;
		m_direction=1;
		m_leaveActive=t_leaveActive;
		m_pingPong=t_pingPong;
		m_reverse=t_reverse;
		m_originalReverse=t_reverse;
		m_loopCount=0;
	}
	public final c_AnimationTimer m_AnimationTimer_new(int t_timeAmount,boolean t_leaveActive,boolean t_reverse,boolean t_cycle,boolean t_pingPong){
		p_Init7(t_timeAmount,t_leaveActive,t_reverse,t_cycle,t_pingPong);
		return this;
	}
	public final c_AnimationTimer m_AnimationTimer_new2(){
		return this;
	}
	final public void p_Start2(){
		if(m_pingPong){
			m_reverse=m_originalReverse;
		}
		// A forward run keeps a positive counter left from an earlier run and reloads only once it
		// is spent, while a reverse run always counts up from zero.
		if(!m_reverse){
			if(m_counter<=0){
				m_counter=(int)(m_length[m_currentPhase]);
			}
		}else{
			m_counter=0;
		}
		m_active=true;
		m_currentPhase=0;
		m_finished=false;
		m_direction=1;
		m_loopCount=0;
	}
	final public int p_EndAnim(){
		boolean t_doCycle=false;
		if(m_direction==1){
			m_currentPhase+=1;
		}else{
			m_currentPhase-=1;
		}
		// The sequence ends after the last phase when going forward, or before phase 0 when going
		// backward.
		if(m_direction==1 && m_currentPhase==m_totalPhases || m_direction==0 && m_currentPhase==-1){
			t_doCycle=m_cycle!=0;
			m_loopCount+=1;
			if(m_loopTotal>0 && m_loopCount==m_loopTotal){
				t_doCycle=false;
			}
			if(!t_doCycle){
				m_finished=true;
				if(m_leaveActive){
					// Holds on the last phase with the counter at its end value, so p_GetRatio
					// keeps reading 0 forward and 1 reversed.
					m_currentPhase=m_totalPhases-1;
					if(!m_reverse){
						m_counter=0;
					}else{
						m_counter=(int)(m_length[m_currentPhase]);
					}
					return 1;
				}
				m_counter=0;
				m_currentPhase=0;
				m_active=false;
				return 1;
			}
			if(m_pingPong){
				if(m_direction==1){
					// The forward count has overshot to zero or below, so negating it starts the
					// upward count at the overshoot; for example, a counter of -3 becomes 3.
					m_counter=0-m_counter;
					m_reverse=true;
					m_direction=0;
					m_currentPhase=m_totalPhases-1;
					return 0;
				}else{
					// Reflects the overshoot past the first phase length back down: with a length
					// of 60 and a counter of 63, the new counter is 57.
					m_counter=(int)(m_length[0]-(m_counter-m_length[0]));
					m_reverse=false;
					m_direction=1;
					m_currentPhase=0;
					return 0;
				}
			}else{
				m_currentPhase=0;
			}
		}
		if(!m_reverse){
			m_counter=(int)(m_length[m_currentPhase]);
		}else{
			m_counter=0;
		}
		return 0;
	}
	/**
	 * Returns 1 on any frame where a phase ended, not only when the whole animation has finished;
	 * m_finished tells the two cases apart.
	 */
	final public int p_Update2(){
		if(m_active){
			if(!m_reverse){
				m_counter=(int)(m_counter-bb_framework.g_dt.m_delta);
				if(m_counter<=0){
					p_EndAnim();
					return 1;
				}
			}else{
				m_counter=(int)(m_counter+bb_framework.g_dt.m_delta);
				if(m_counter>m_length[m_currentPhase]){
					p_EndAnim();
					return 1;
				}
			}
		}
		return 0;
	}
	/**
	 * Resets all state to the constructor defaults but keeps the allocated m_length array.
	 */
	final public void p_Clear(){
		m_active=false;
		m_loopTotal=0;
		m_counter=0;
		m_currentPhase=0;
		m_finished=false;
		m_totalPhases=1;
		m_cycle=0;
		m_direction=1;
		m_leaveActive=false;
		m_pingPong=false;
		m_reverse=false;
		m_originalReverse=false;
		m_loopCount=0;
	}
	/**
	 * A forward run falls from 1 to 0 and a reversed run rises from 0 to 1; with a length of 60
	 * and a counter of 15, the ratio is 0.25.
	 */
	final public float p_GetRatio(){
		return (float)m_counter/m_length[m_currentPhase];
	}
}

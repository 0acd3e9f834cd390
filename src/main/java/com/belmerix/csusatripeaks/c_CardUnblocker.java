/*
 * A sprite created at the shared card scale that c_Card draws in place of its face. Update2 here
 * does nothing, so this code never changes m_state.
 */
package com.belmerix.csusatripeaks;

class c_CardUnblocker extends c_Sprite{
	int m_kind;
	int m_state;
	public c_CardUnblocker(){
		super();
		m_kind=0;
		m_state=0;
	}
	public final c_CardUnblocker m_CardUnblocker_new(c_GameImage t_img,float t_x,float t_y,int t_kind){
		super.m_Sprite_new(t_img,t_x,t_y);
		this.p_SetScaleXY(c_Card.m_ScaleAmount*1.0f,c_Card.m_ScaleAmount*1.0f);
		this.m_kind=t_kind;
		return this;
	}
	public final c_CardUnblocker m_CardUnblocker_new2(){
		super.m_Sprite_new2();
		return this;
	}
	public final void p_Update2(){
	}
}

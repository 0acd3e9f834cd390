/*
 * Positioned button tagged with a food value; m_CreateFoodButton stores both m_gi and m_fgi, and
 * p_Draw renders m_gi at (m_x, m_y) using the current m_frame.
 */
package com.belmerix.csusatripeaks;

class c_FoodButton
{
	int m_food=0;
	int m_x=0;
	int m_y=0;
	c_GameImage m_fgi=null;
	float m_frameTimer=.0f;
	int m_frame=0;
	c_GameImage m_gi=null;
	public final c_FoodButton m_FoodButton_new(){
		return this;
	}
	public static c_FoodButton m_CreateFoodButton(c_GameImage t_gi,int t_food,int t_x,int t_y,c_GameImage t_fgi){
		c_FoodButton t_fb=new c_FoodButton().m_FoodButton_new();
		t_fb.m_gi=t_gi;
		t_fb.m_food=t_food;
		t_fb.m_x=t_x;
		t_fb.m_y=t_y;
		t_fb.m_fgi=t_fgi;
		return t_fb;
	}
	public final void p_Draw(){
		m_gi.p_Draw2((float)m_x,(float)m_y,0.0f,1.0f,1.0f,m_frame,false);
	}
}

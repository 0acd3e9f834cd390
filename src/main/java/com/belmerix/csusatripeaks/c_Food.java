/*
 * Sprite subclass with integer fields for food type and state; m_CreateFood sets the image first,
 * then position and type, and resets m_tweengo to 0.
 */
package com.belmerix.csusatripeaks;

class c_Food extends c_Sprite
{
	int m_food=0;
	int m_tweengo=0;
	int m_fall=0;
	int m_Current=0;
	int m_bounce=0;
	int m_onPlate=0;
	public final c_Food m_Food_new(){
		super.m_Sprite_new2();
		return this;
	}
	public static c_Food m_CreateFood(c_GameImage t_gi,float t_x,float t_y,int t_foodType){
		c_Food t_f=new c_Food().m_Food_new();
		t_f.p_SetImage(t_gi);
		t_f.m_x=t_x;
		t_f.m_y=t_y;
		t_f.m_food=t_foodType;
		t_f.m_tweengo=0;
		return t_f;
	}
}

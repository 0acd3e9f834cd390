package com.belmerix.csusatripeaks;

/**
 * A state on the map. A marker that is not visible is not drawn.
 */
class c_MapMarker extends c_Sprite
{
	int m_id=0;
	String m_name="";
	int m_stars=0;
	int m_unlockLevelsAmount=0;
	boolean m_locked=false;
	boolean m_visible=true;
	float m_glowAmount=.0f;
	c_GameImage m_flagImage=null;
	public final c_MapMarker m_MapMarker_new(c_GameImage t_img,int t_x,int t_y){
		super.m_Sprite_new(t_img,(float)(t_x),(float)(t_y));
		return this;
	}
	@Override
	public final void p_Draw3(float t_offsetX,float t_offsetY,boolean t_rounded,boolean t_useVirtualRes){
		if(m_visible){
			super.p_Draw3(t_offsetX,t_offsetY,t_rounded,t_useVirtualRes);
		}
	}
}

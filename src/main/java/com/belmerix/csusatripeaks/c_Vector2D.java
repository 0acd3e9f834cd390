package com.belmerix.csusatripeaks;

class c_Vector2D
{
	float m_x=.0f;
	float m_y=.0f;
	public final c_Vector2D m_Vector2D_new(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public final void p_Set10(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
	}
	/**
	 * A new vector, this minus t_v; this one is left as it was.
	 */
	public final c_Vector2D p_Subtract(c_Vector2D t_v){
		return new c_Vector2D().m_Vector2D_new(this.m_x-t_v.m_x,this.m_y-t_v.m_y);
	}
	public final float p_Length2(){
		return (float)Math.sqrt((double)(this.m_x*this.m_x+this.m_y*this.m_y));
	}
}

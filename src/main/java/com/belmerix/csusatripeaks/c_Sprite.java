package com.belmerix.csusatripeaks;

/**
 * An image drawn at m_x,m_y about its handle, with rotation, scale, frame and alpha. The o/e and
 * old/new fields hold the start and end of the callers' own tweens.
 */
class c_Sprite
{
	c_GameImage m_image=null;
	float m_x=.0f;
	float m_y=.0f;
	float m_ox=.0f;
	float m_oy=.0f;
	float m_ex=.0f;
	float m_ey=.0f;
	float m_alpha=1.0f;
	float m_rotation=.0f;
	float m_oldRotation=.0f;
	float m_newRotation=.0f;
	float m_scaleX=1.0f;
	float m_scaleY=1.0f;
	int m_frame=0;
	boolean m_glow=false;
	float m_timer=.0f;
	float m_timerSpeed=.0f;
	float m_rotationSpeed=.0f;
	float m_rotationLength=.0f;
	float m_rotationCounter=.0f;
	int m_rotationLoop=0;
	boolean m_rotationPingPong=false;
	float m_scaleXSpeed=.0f;
	float m_scaleYSpeed=.0f;
	float m_scaleCounter=.0f;
	public final c_Sprite m_Sprite_new(c_GameImage t_img,float t_x,float t_y){
		this.m_image=t_img;
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public final c_Sprite m_Sprite_new2(){
		return this;
	}
	public final void p_SetImage(c_GameImage t_img){
		this.m_image=t_img;
	}
	/**
	 * A non-zero t_setOld also makes this point the tween start m_ox,m_oy.
	 */
	public final void p_SetXY(float t_x,float t_y,int t_setOld){
		this.m_x=t_x;
		this.m_y=t_y;
		if(t_setOld!=0){
			this.m_ox=t_x;
			this.m_oy=t_y;
		}
	}
	public final void p_SetScaleXY(float t_scaleX,float t_scaleY){
		this.m_scaleX=t_scaleX;
		this.m_scaleY=t_scaleY;
	}
	/**
	 * Turns by t_speed degrees a delta unit for t_length units; with t_loop it starts again, and
	 * with t_pingPong each new turn goes the other way. Setting m_rotationLoop to 0 ends it after
	 * the current turn.
	 */
	public final void p_SetupRotation(float t_speed,int t_length,boolean t_loop,boolean t_pingPong){
		this.m_rotationSpeed=t_speed;
		this.m_rotationLength=(float)t_length;
		this.m_rotationCounter=(float)t_length;
		this.m_rotationLoop=((t_loop)?1:0);
		this.m_rotationPingPong=t_pingPong;
	}
	public final void p_ManageRotation(){
		if(this.m_rotationCounter>0.0f){
			this.m_rotation+=this.m_rotationSpeed*bb_framework.g_dt.m_delta;
			this.m_rotationCounter-=bb_framework.g_dt.m_delta;
			if(this.m_rotationCounter<=0.0f && this.m_rotationLoop!=0){
				this.m_rotationCounter=this.m_rotationLength;
				if(this.m_rotationPingPong){
					this.m_rotationSpeed=-this.m_rotationSpeed;
				}
			}
		}
	}
	/**
	 * Grows each axis by its speed a delta unit for t_length delta units.
	 */
	public final void p_SetupScale(float t_scaleXSpeed,float t_scaleYSpeed,float t_length){
		this.m_scaleXSpeed=t_scaleXSpeed;
		this.m_scaleYSpeed=t_scaleYSpeed;
		this.m_scaleCounter=t_length;
	}
	public final void p_ManageScale(){
		if(this.m_scaleCounter>0.0f){
			this.m_scaleX+=this.m_scaleXSpeed*bb_framework.g_dt.m_delta;
			this.m_scaleY+=this.m_scaleYSpeed*bb_framework.g_dt.m_delta;
			this.m_scaleCounter-=bb_framework.g_dt.m_delta;
		}
	}
	public void p_Draw(){
		this.p_Draw3(0.0f,0.0f,false,false);
	}
	/**
	 * Draws at m_x-t_offsetX, m_y-t_offsetY (rounded to whole pixels with t_rounded) at the
	 * sprite's alpha, then puts the alpha back. A glowing sprite first gets a faint, larger copy
	 * behind it.
	 */
	public void p_Draw3(float t_offsetX,float t_offsetY,boolean t_rounded,boolean t_useVirtualRes){
		float t_x=this.m_x-t_offsetX;
		float t_y=this.m_y-t_offsetY;
		if(t_rounded){
			t_x=(float)Math.floor((double)(t_x+0.5f));
			t_y=(float)Math.floor((double)(t_y+0.5f));
		}
		float t_alpha=bb_graphics.g_GetAlpha();
		if(this.m_glow){
			bb_graphics.g_SetAlpha(this.m_alpha*0.4f);
			bb_graphics.g_DrawImage2(this.m_image.m_image,t_x,t_y,this.m_rotation,this.m_scaleX*1.1f,this.m_scaleY*1.1f,this.m_frame);
		}
		bb_graphics.g_SetAlpha(this.m_alpha);
		bb_graphics.g_DrawImage2(this.m_image.m_image,t_x,t_y,this.m_rotation,this.m_scaleX,this.m_scaleY,this.m_frame);
		bb_graphics.g_SetAlpha(t_alpha);
	}
}

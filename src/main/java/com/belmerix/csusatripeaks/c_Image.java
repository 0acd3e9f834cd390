package com.belmerix.csusatripeaks;

import java.awt.image.BufferedImage;

class c_Image
{
	static int m_MidHandle=1;
	BufferedImage m_surface=null;
	int m_width=0;
	int m_height=0;
	float m_tx=0.0f;
	float m_ty=0.0f;
	c_Frame[] m_frames=new c_Frame[0];
	public final c_Image m_Image_new(){
		return this;
	}
	/**
	 * Cuts t_nframes frames of t_width x t_height from t_x,t_y of the surface, left to right, going on at the left
	 * of the next row when one runs out.
	 */
	public final c_Image p_Init(BufferedImage t_surf,int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_flags){
		this.m_surface=t_surf;
		this.m_width=t_width;
		this.m_height=t_height;
		this.m_frames=new c_Frame[t_nframes];
		int t_ix=t_x;
		int t_iy=t_y;
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			if(t_ix+t_width>t_surf.getWidth()){
				t_ix=0;
				t_iy+=t_height;
			}
			this.m_frames[t_i]=new c_Frame().m_Frame_new(t_ix,t_iy);
			t_ix+=t_width;
		}
		if((t_flags&c_Image.m_MidHandle)!=0){
			p_SetHandle((float)(t_width)/2.0f,(float)(t_height)/2.0f);
		}
		return this;
	}
	public final int p_Width(){
		return this.m_width;
	}
	public final int p_Height(){
		return this.m_height;
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
	}
	/**
	 * A new image on the same pixels, from t_x,t_y of the first frame.
	 */
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_flags){
		return new c_Image().m_Image_new().p_Init(this.m_surface,this.m_frames[0].m_x+t_x,this.m_frames[0].m_y+t_y,t_width,t_height,t_nframes,t_flags);
	}
	/**
	 * Lets the pixels go; the image draws nothing afterwards.
	 */
	public final void p_Discard(){
		this.m_surface=null;
	}
}

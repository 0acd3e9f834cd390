package com.belmerix.csusatripeaks;

import java.awt.image.BufferedImage;

/**
 * Rotation in degrees; colours 0..255 tint what is drawn; alpha 0..1. Images are drawn about their handle.
 */
class bb_graphics
{
	/**
	 * The frames are cut side by side across the file; null when the file is missing.
	 */
	static public c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		BufferedImage t_surf=BBGraphicsDevice.LoadSurface(t_path);
		if(t_surf==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surf,0,0,t_surf.getWidth()/t_frameCount,t_surf.getHeight(),t_frameCount,t_flags);
	}
	static public c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		BufferedImage t_surf=BBGraphicsDevice.LoadSurface(t_path);
		if(t_surf==null){
			return null;
		}
		return new c_Image().m_Image_new().p_Init(t_surf,0,0,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
	}
	static public void g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_DrawImageRect2(t_image,t_x,t_y,0,0,t_image.m_width,t_image.m_height,t_rotation,t_scaleX,t_scaleY,t_frame);
	}
	static public void g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		BBGraphicsDevice.DrawSurface(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x+t_srcX,t_f.m_y+t_srcY,t_srcWidth,t_srcHeight);
	}
	static public void g_DrawImageRect2(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawImageRect(t_image,0.0f,0.0f,t_srcX,t_srcY,t_srcWidth,t_srcHeight,t_frame);
		g_PopMatrix();
	}
	static public void g_SetColor(float t_r,float t_g,float t_b){
		BBGraphicsDevice.SetColor(t_r,t_g,t_b);
	}
	static public void g_SetAlpha(float t_alpha){
		BBGraphicsDevice.SetAlpha(t_alpha);
	}
	static public float g_GetAlpha(){
		return BBGraphicsDevice.alpha;
	}
	/**
	 * Fills the whole screen, whatever the matrix and alpha.
	 */
	static public void g_Cls(float t_r,float t_g,float t_b){
		BBGraphicsDevice.Cls(t_r,t_g,t_b);
	}
	static public void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		BBGraphicsDevice.DrawRect(t_x,t_y,t_w,t_h);
	}
	/**
	 * t_xalign 0 puts the left edge at t_x, 0.5 the centre, 1 the right edge; t_yalign likewise from the top.
	 */
	static public void g_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		BBGraphicsDevice.DrawText(t_text,t_x,t_y,t_xalign,t_yalign);
	}
	/**
	 * 0 sets the device's default size.
	 */
	static public void g_SetFontSize(int t_size){
		BBGraphicsDevice.SetFontSize(t_size);
	}
	static public void g_PushMatrix(){
		BBGraphicsDevice.PushMatrix();
	}
	static public void g_PopMatrix(){
		BBGraphicsDevice.PopMatrix();
	}
	static public void g_Translate(float t_x,float t_y){
		BBGraphicsDevice.Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	static public void g_Scale(float t_x,float t_y){
		BBGraphicsDevice.Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * A positive angle turns counter-clockwise on the screen.
	 */
	static public void g_Rotate(float t_angle){
		float t_c=(float)Math.cos(Math.toRadians(t_angle));
		float t_s=(float)Math.sin(Math.toRadians(t_angle));
		BBGraphicsDevice.Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
}

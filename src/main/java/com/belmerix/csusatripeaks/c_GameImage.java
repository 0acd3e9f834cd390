package com.belmerix.csusatripeaks;

/**
 * An image of the bank with its frame size: m_w x m_h, and the halves m_w2, m_h2.
 */
class c_GameImage
{
	c_Image m_image=null;
	int m_w=0;
	int m_h=0;
	float m_w2=.0f;
	float m_h2=.0f;
	public final c_GameImage m_GameImage_new(){
		return this;
	}
	public final void p_CalcSize(){
		m_w=m_image.p_Width();
		m_h=m_image.p_Height();
		m_w2=(float)m_w/2.0f;
		m_h2=(float)m_h/2.0f;
	}
	/**
	 * t_path is the full data path; the image gets its handle at its centre when t_midhandle is
	 * set.
	 */
	public final void p_Load(String t_path,boolean t_midhandle){
		m_image=bb_graphics.g_LoadImage(t_path,1,((t_midhandle)?c_Image.m_MidHandle:0));
		if(m_image==null){
			bb_std_lang.error("Error loading image "+t_path);
		}
		p_CalcSize();
	}
	/**
	 * Loads t_path cut into t_frames frames of t_w x t_h. The source image, pixel, mask and
	 * preload arguments are not used.
	 */
	public final void p_LoadAnim(String t_path,int t_w,int t_h,int t_frames,c_Image t_tmpImage,boolean t_midhandle,boolean t_readPixels,int t_maskRed,int t_maskGreen,int t_maskBlue,boolean t_loadNow,String t_screenName){
		m_image=bb_graphics.g_LoadImage2(t_path,t_w,t_h,t_frames,((t_midhandle)?c_Image.m_MidHandle:0));
		if(m_image==null){
			bb_std_lang.error("Error loading image "+t_path);
		}
		p_CalcSize();
	}
	public final void p_Draw2(float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame,boolean t_useVirtualRes){
		bb_graphics.g_DrawImage2(m_image,t_x,t_y,t_rotation,t_scaleX,t_scaleY,t_frame);
	}
	/**
	 * Draws the part t_srcX,t_srcY,t_srcW,t_srcH of a frame at t_x,t_y, placed by the image's
	 * handle like the whole image.
	 */
	public final void p_DrawSubImage(float t_x,float t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		bb_graphics.g_DrawImageRect2(m_image,t_x,t_y,t_srcX,t_srcY,t_srcW,t_srcH,t_rotation,t_scaleX,t_scaleY,t_frame);
	}
	public final void p_SetHandle(float t_x,float t_y){
		m_image.p_SetHandle(t_x,t_y);
	}
}

package com.belmerix.csusatripeaks;

import com.monkey.LangUtil;
import java.util.HashMap;

/**
 * Images by name. Files are read from the data folder's graphics/ and kept under their name
 * without folder and extension, or under the name given.
 */
class c_ImageBank
{
	HashMap<String,c_GameImage> m_images=new HashMap<String,c_GameImage>();
	HashMap<String,c_GameImage> m_sets=new HashMap<String,c_GameImage>();
	public final c_ImageBank m_ImageBank_new(){
		return this;
	}
	/**
	 * The name a file is kept under in a bank: t_nameOverride, or the file name without folder and
	 * extension.
	 */
	public static String m_BankName(String t_file,String t_nameOverride){
		String t_name=t_nameOverride;
		if(t_name.length()==0){
			t_name=t_file.substring(t_file.lastIndexOf("/")+1);
			if(t_name.lastIndexOf(".")>=0){
				t_name=t_name.substring(0,t_name.lastIndexOf("."));
			}
		}
		return t_name;
	}
	public final c_GameImage p_Add(c_GameImage t_gi,String t_file,String t_nameOverride){
		m_images.put(m_BankName(t_file,t_nameOverride),t_gi);
		return t_gi;
	}
	public final c_GameImage p_Load(String t_file,String t_nameOverride,boolean t_midhandle){
		c_GameImage t_gi=new c_GameImage().m_GameImage_new();
		t_gi.p_Load("graphics/"+t_file,t_midhandle);
		return p_Add(t_gi,t_file,t_nameOverride);
	}
	public final c_GameImage p_LoadAnim(String t_file,int t_w,int t_h,int t_frames,String t_nameOverride,boolean t_midhandle){
		c_GameImage t_gi=new c_GameImage().m_GameImage_new();
		t_gi.p_LoadAnim("graphics/"+t_file,t_w,t_h,t_frames,null,t_midhandle,false,0,0,0,false,"");
		return p_Add(t_gi,t_file,t_nameOverride);
	}
	/**
	 * Unknown names are an error. The flag is passed false by every caller and not used.
	 */
	public final c_GameImage p_Find2(String t_name,boolean t_ignoreCase){
		c_GameImage t_gi=m_images.get(t_name);
		if(t_gi==null){
			bb_std_lang.error("Image '"+t_name+"' not found");
		}
		return t_gi;
	}
	/**
	 * The named image cut into t_frames frames of t_w x t_h, laid left to right; cut once per
	 * name.
	 */
	public final c_GameImage p_FindSet(String t_name,int t_w,int t_h,int t_frames,boolean t_midhandle,String t_setName){
		c_GameImage t_set=m_sets.get(t_name);
		if(t_set==null){
			t_set=new c_GameImage().m_GameImage_new();
			t_set.m_image=p_Find2(t_name,false).m_image.p_GrabImage(0,0,t_w,t_h,t_frames,((t_midhandle)?c_Image.m_MidHandle:0));
			t_set.p_CalcSize();
			m_sets.put(t_name,t_set);
		}
		return t_set;
	}
	/**
	 * Reads graphics/t_file, a TextureAtlas whose imagePath is relative to the xml's folder, and
	 * adds each SubTexture as an image of its own under its name.
	 */
	public final void p_LoadAtlas(String t_file,int t_format,boolean t_midhandle,boolean t_readPixels,int t_maskRed,int t_maskGreen,int t_maskBlue){
		String t_str=bb_app.g_LoadString("graphics/"+t_file);
		if(t_str.length()==0){
			bb_std_lang.error("Error loading atlas graphics/"+t_file);
		}
		c_XMLElement t_root=new c_XMLParser().m_XMLParser_new().p_ParseString(t_str);
		String t_path="graphics/"+t_file.substring(0,t_file.lastIndexOf("/")+1)+t_root.p_GetAttribute("imagePath","");
		c_Image t_atlas=bb_graphics.g_LoadImage(t_path,1,0);
		if(t_atlas==null){
			bb_std_lang.error("Error loading image "+t_path);
		}
		c_Enumerator9 t_=t_root.m_children.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLElement t_sub=t_.p_NextObject();
			c_GameImage t_gi=new c_GameImage().m_GameImage_new();
			t_gi.m_image=t_atlas.p_GrabImage(LangUtil.parseInt(t_sub.p_GetAttribute("x","0")),LangUtil.parseInt(t_sub.p_GetAttribute("y","0")),LangUtil.parseInt(t_sub.p_GetAttribute("width","0")),LangUtil.parseInt(t_sub.p_GetAttribute("height","0")),1,((t_midhandle)?c_Image.m_MidHandle:0));
			t_gi.p_CalcSize();
			p_Add(t_gi,"",t_sub.p_GetAttribute("name",""));
		}
	}
}

package com.belmerix.csusatripeaks;

import java.util.Arrays;
import java.util.Locale;

class bb_functions
{
	static public void g_DebugPrint(String t_msg){
		bb_std_lang.print(t_msg);
	}
	/**
	 * The host ends the program after this frame.
	 */
	static public void g_ExitApp(){
		BBGameHost.exited=true;
	}
	/**
	 * Forgets every key and mouse button pressed or held so far.
	 */
	static public void g_FlushKeys(){
		Arrays.fill(BBInputDevice.keyHits,0);
		Arrays.fill(BBInputDevice.keyDown,false);
	}
	/**
	 * Rounded to t_decimal places, with a dot (1.25 with 1 gives "1.3"); the other options are not used.
	 */
	static public String g_FormatNumber(float t_value,int t_decimal,int t_comma,int t_padleft){
		return String.format(Locale.ROOT,"%."+String.valueOf(t_decimal)+"f",t_value);
	}
	static public void g_LaunchBrowser(String t_address,boolean t_openNewWindow){
		BBBrowser.LaunchBrowser(t_address);
	}
	/**
	 * The whole file as one frame; a missing file is an error.
	 */
	static public c_Image g_LoadBitmap(String t_path,int t_flags,boolean t_unused){
		c_Image t_pointer=bb_graphics.g_LoadImage(t_path,1,t_flags);
		if(t_pointer==null){
			bb_std_lang.error("Error loading bitmap "+t_path);
		}
		return t_pointer;
	}
	/**
	 * From t_low up to but not including t_high.
	 */
	static public int g_Rand(int t_low,int t_high){
		return (int)Math.floor((double)(bb_random.g_Rnd2((float)(t_low),(float)(t_high))));
	}
	/**
	 * Touching edges count as overlapping.
	 */
	static public int g_RectsOverlap(float t_x0,float t_y0,float t_w0,float t_h0,float t_x2,float t_y2,float t_w2,float t_h2){
		if(t_x0>t_x2+t_w2 || t_x0+t_w0<t_x2){
			return 0;
		}
		if(t_y0>t_y2+t_h2 || t_y0+t_h0<t_y2){
			return 0;
		}
		return 1;
	}
}

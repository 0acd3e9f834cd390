package com.belmerix.csusatripeaks;

class bb_xml
{
	static public String g_UnescapeXMLString(String t_str){
		if(t_str.length()==0){
			return "";
		}
		t_str=bb_std_lang.replace(t_str,"&quot;","\"");
		t_str=bb_std_lang.replace(t_str,"&apos;","'");
		t_str=bb_std_lang.replace(t_str,"&gt;",">");
		t_str=bb_std_lang.replace(t_str,"&lt;","<");
		// Replacing &amp; last keeps "&amp;lt;" as "&lt;" instead of turning it into "<".
		t_str=bb_std_lang.replace(t_str,"&amp;","&");
		return t_str;
	}
}

/*
 * Converts between an int and its decimal text. Parsing trims surrounding whitespace before
 * passing the text to LangUtil.parseInt.
 */
package com.belmerix.csusatripeaks;

import com.monkey.LangUtil;

class c_DataConversion{
	public final c_DataConversion m_DataConversion_new(){
		return this;
	}
	public final int p_StringToInt(String t_val){
		return LangUtil.parseInt(t_val.trim());
	}
	public final String p_IntToString(int t_val){
		return String.valueOf(t_val);
	}
};

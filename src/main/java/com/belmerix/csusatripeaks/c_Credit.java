/*
 * Holds one title and name pair shown by the credit screen. The static font sizes and gaps are
 * shared by every entry and are filled in from credits.json.
 */
package com.belmerix.csusatripeaks;

class c_Credit{
	
	String m_title="";
	String m_name="";
	
	public final c_Credit m_Credit_new(String title,String name){
		m_title=title;
		m_name=name;
		return this;
	}
	
	public final c_Credit m_Credit_new2(){
		return this;
	}
	
	static int m_titleFontSize;
	static int m_nameFontSize;
	static int m_titleGap;
	static int m_nameGap;
};

package com.belmerix.csusatripeaks;

/**
 * Reads the elements and attributes of an XML document, skipping the declaration, comments and
 * text. Attribute values are unescaped.
 */
class c_XMLParser
{
	public final c_XMLParser m_XMLParser_new(){
		return this;
	}
	/**
	 * The root element; an unclosed tag is an error.
	 */
	public final c_XMLElement p_ParseString(String t_str){
		c_XMLElement t_root=null;
		c_XMLElement t_current=null;
		int t_pos=t_str.indexOf("<");
		while(t_pos>=0){
			int t_end=t_str.indexOf((t_str.startsWith("<!--",t_pos))?"-->":">",t_pos);
			if(t_end<0){
				bb_std_lang.error("Unclosed XML tag");
			}
			String t_tag=t_str.substring(t_pos+1,t_end).trim();
			t_pos=t_str.indexOf("<",t_end);
			if(t_tag.startsWith("?") || t_tag.startsWith("!")){
				continue;
			}
			if(t_tag.startsWith("/")){
				t_current=t_current.m_parent;
				continue;
			}
			boolean t_empty=t_tag.endsWith("/");
			if(t_empty){
				t_tag=t_tag.substring(0,t_tag.length()-1);
			}
			int t_i=0;
			while(t_i<t_tag.length() && !Character.isWhitespace(t_tag.charAt(t_i))){
				t_i+=1;
			}
			c_XMLElement t_element=new c_XMLElement().m_XMLElement_new(t_tag.substring(0,t_i),t_current);
			// Each attribute is name="value" or name='value'.
			int t_eq=t_tag.indexOf("=",t_i);
			while(t_eq>=0){
				String t_name=t_tag.substring(t_i,t_eq).trim();
				int t_open=t_eq+1;
				while(t_tag.charAt(t_open)!='"' && t_tag.charAt(t_open)!='\''){
					t_open+=1;
				}
				int t_close=t_tag.indexOf(t_tag.charAt(t_open),t_open+1);
				t_element.m_attributes.p_Push(new c_XMLAttribute().m_XMLAttribute_new(t_name,bb_xml.g_UnescapeXMLString(t_tag.substring(t_open+1,t_close))));
				t_i=t_close+1;
				t_eq=t_tag.indexOf("=",t_i);
			}
			if(t_root==null){
				t_root=t_element;
			}
			if(!t_empty){
				t_current=t_element;
			}
		}
		return t_root;
	}
}

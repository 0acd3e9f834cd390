package com.belmerix.csusatripeaks;

/**
 * An element of a parsed XML document: its name, attributes and child elements. Text is not
 * kept.
 */
class c_XMLElement
{
	String m_name="";
	c_XMLElement m_parent=null;
	c_Stack16 m_attributes=new c_Stack16().m_Stack_new();
	c_Stack15 m_children=new c_Stack15().m_Stack_new();
	public final c_XMLElement m_XMLElement_new(String t_name,c_XMLElement t_parent){
		this.m_name=t_name;
		this.m_parent=t_parent;
		if(t_parent!=null){
			t_parent.m_children.p_Push(this);
		}
		return this;
	}
	public final String p_GetAttribute(String t_name,String t_default){
		c_Enumerator10 t_=this.m_attributes.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_XMLAttribute t_a=t_.p_NextObject();
			if(t_a.m_name.compareTo(t_name)==0){
				return t_a.m_value;
			}
		}
		return t_default;
	}
}

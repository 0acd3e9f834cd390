package com.belmerix.csusatripeaks;

/**
 * A JSON object. Values are c_JsonObject, c_JsonArray, c_StringObject (strings),
 * c_FloatObject (numbers), Boolean (true/false) or null.
 */
class c_JsonObject{
	c_StringMap7 m_data=new c_StringMap7().m_StringMap_new();
	public final c_JsonObject m_JsonObject_new(){
		return this;
	}
	/**
	 * Parses t_text, which must hold one JSON object; throws c_JsonError otherwise.
	 */
	public final c_JsonObject m_JsonObject_new3(String t_text){
		c_JsonParser t_parser=new c_JsonParser().m_JsonParser_new(t_text);
		t_parser.p_ParseObject(this);
		if(t_parser.p_Peek()!=-1){
			throw t_parser.p_Error("Unexpected text after the object");
		}
		return this;
	}
	/**
	 * The value under t_key, or t_default when the key is absent.
	 */
	public final Object p_Get3(String t_key,Object t_default){
		if(!m_data.p_Contains(t_key)){
			return t_default;
		}
		return m_data.p_Get(t_key);
	}
	/**
	 * A number; t_default for anything else.
	 */
	public final float p_GetFloat(String t_key,float t_default){
		Object t_v=p_Get3(t_key,null);
		if(t_v instanceof c_FloatObject){
			return ((c_FloatObject)t_v).m_value;
		}
		return t_default;
	}
	/**
	 * A string; t_default for anything else.
	 */
	public final String p_GetString(String t_key,String t_default){
		Object t_v=p_Get3(t_key,null);
		if(t_v instanceof c_StringObject){
			return ((c_StringObject)t_v).m_value;
		}
		return t_default;
	}
	public final c_StringMap7 p_GetData(){
		return m_data;
	}
}

package com.belmerix.csusatripeaks;

/**
 * Reads JSON text for c_JsonObject: objects, arrays, strings with escapes, numbers, true, false
 * and null. Anything else throws c_JsonError.
 */
class c_JsonParser{
	String m_text="";
	int m_pos=0;
	public final c_JsonParser m_JsonParser_new(String t_text){
		m_text=t_text;
		return this;
	}
	public final c_JsonError p_Error(String t_message){
		return new c_JsonError().m_JsonError_new(t_message+" at character "+String.valueOf(m_pos));
	}
	/**
	 * Skips white space and answers the next character, or -1 at the end of the text.
	 */
	public final int p_Peek(){
		while(m_pos<m_text.length() && Character.isWhitespace(m_text.charAt(m_pos))){
			m_pos+=1;
		}
		return m_pos<m_text.length() ? (int)m_text.charAt(m_pos) : -1;
	}
	public final void p_Expect(int t_c){
		if(p_Peek()!=t_c){
			throw p_Error("Expected '"+String.valueOf((char)t_c)+"'");
		}
		m_pos+=1;
	}
	/**
	 * Consumes t_c if it comes next.
	 */
	public final boolean p_Skip(int t_c){
		if(p_Peek()!=t_c){
			return false;
		}
		m_pos+=1;
		return true;
	}
	public final Object p_ParseValue(){
		int t_c=p_Peek();
		if(t_c==123){
			return p_ParseObject(new c_JsonObject().m_JsonObject_new());
		}
		if(t_c==91){
			c_JsonArray t_a=new c_JsonArray().m_JsonArray_new();
			m_pos+=1;
			if(!p_Skip(93)){
				do{
					t_a.p_Add(p_ParseValue());
				}while(p_Skip(44));
				p_Expect(93);
			}
			return t_a;
		}
		if(t_c==34){
			return new c_StringObject().m_StringObject_new3(p_ParseString());
		}
		if(m_text.startsWith("true",m_pos)){
			m_pos+=4;
			return Boolean.TRUE;
		}
		if(m_text.startsWith("false",m_pos)){
			m_pos+=5;
			return Boolean.FALSE;
		}
		if(m_text.startsWith("null",m_pos)){
			m_pos+=4;
			return null;
		}
		int t_start=m_pos;
		while(m_pos<m_text.length() && "+-0123456789.eE".indexOf(m_text.charAt(m_pos))!=-1){
			m_pos+=1;
		}
		try{
			return new c_FloatObject().m_FloatObject_new2(Float.parseFloat(m_text.substring(t_start,m_pos)));
		}catch(NumberFormatException e){
			m_pos=t_start;
			throw p_Error("Unexpected character");
		}
	}
	/**
	 * Reads an object into t_o; later duplicates of a key replace earlier ones.
	 */
	public final c_JsonObject p_ParseObject(c_JsonObject t_o){
		p_Expect(123);
		if(p_Skip(125)){
			return t_o;
		}
		do{
			if(p_Peek()!=34){
				throw p_Error("Expected a key");
			}
			String t_key=p_ParseString();
			p_Expect(58);
			t_o.m_data.p_Set(t_key,p_ParseValue());
		}while(p_Skip(44));
		p_Expect(125);
		return t_o;
	}
	/**
	 * Reads the quoted string that starts at m_pos, resolving its backslash escapes.
	 */
	public final String p_ParseString(){
		StringBuilder t_sb=new StringBuilder();
		m_pos+=1;
		while(true){
			if(m_pos>=m_text.length()){
				throw p_Error("Unterminated string");
			}
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return t_sb.toString();
			}
			if(t_c!='\\'){
				t_sb.append(t_c);
				continue;
			}
			if(m_pos>=m_text.length()){
				throw p_Error("Unterminated string");
			}
			t_c=m_text.charAt(m_pos);
			m_pos+=1;
			int t_i="\"\\/bfnrt".indexOf(t_c);
			if(t_i!=-1){
				t_sb.append("\"\\/\b\f\n\r\t".charAt(t_i));
			}else if(t_c=='u' && m_pos+4<=m_text.length()){
				try{
					t_sb.append((char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16));
				}catch(NumberFormatException e){
					throw p_Error("Bad \\u escape");
				}
				m_pos+=4;
			}else{
				throw p_Error("Bad escape");
			}
		}
	}
}

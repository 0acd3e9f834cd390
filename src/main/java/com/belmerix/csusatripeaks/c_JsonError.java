package com.belmerix.csusatripeaks;

/**
 * Thrown by the JSON reader on malformed text.
 */
class c_JsonError extends c_DiddyException{
	public final c_JsonError m_JsonError_new(String t_message){
		super.m_DiddyException_new(t_message,null);
		return this;
	}
}

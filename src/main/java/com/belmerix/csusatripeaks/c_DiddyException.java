/*
 * Exception that carries a message and the ThrowableObject that caused it; getMessage returns the
 * stored message.
 */
package com.belmerix.csusatripeaks;

class c_DiddyException extends ThrowableObject
{
	String m_message="";
	ThrowableObject m_cause=null;
	public final c_DiddyException m_DiddyException_new(String t_message,ThrowableObject t_cause){
		this.m_message=t_message;
		this.m_cause=t_cause;
		return this;
	}
	public String getMessage(){
		return this.m_message;
	}
}

/*
 * Subclass of c_DiddyException whose constructor passes the message and cause straight to the
 * parent.
 */
package com.belmerix.csusatripeaks;

class c_FormatException extends c_DiddyException
{
	public final c_FormatException m_FormatException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}

/*
 * An exception subtype that passes its message and cause unchanged to the base initialiser.
 */
package com.belmerix.csusatripeaks;

class c_AssertException extends c_DiddyException
{
	public c_AssertException(){
	}
	public final c_AssertException m_AssertException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}

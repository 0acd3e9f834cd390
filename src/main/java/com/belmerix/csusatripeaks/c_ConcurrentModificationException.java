/*
 * An exception type that passes its message and cause to c_DiddyException and returns itself, so
 * construction can be chained.
 */
package com.belmerix.csusatripeaks;

class c_ConcurrentModificationException extends c_DiddyException{
	public final c_ConcurrentModificationException m_ConcurrentModificationException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}

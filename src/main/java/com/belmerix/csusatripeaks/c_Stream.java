/*
 * Stream type with no state; its constructor only returns the instance.
 */
package com.belmerix.csusatripeaks;

class c_Stream
{
	public final c_Stream m_Stream_new(){
		return this;
	}
}

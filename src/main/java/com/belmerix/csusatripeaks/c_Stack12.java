/*
 * Stack of data buffers exposing only its count of filled slots.
 */
package com.belmerix.csusatripeaks;

class c_Stack12
{
	c_DataBuffer[] m_data=new c_DataBuffer[0];
	int m_length=0;
	public final int p_Length2(){
		return this.m_length;
	}
}

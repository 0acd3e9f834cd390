/*
 * Stack of data objects exposing only its count of filled slots.
 */
package com.belmerix.csusatripeaks;

class c_Stack8
{
	c_DiddyDataObject[] m_data=new c_DiddyDataObject[0];
	int m_length=0;
	public final int p_Length2(){
		return this.m_length;
	}
}

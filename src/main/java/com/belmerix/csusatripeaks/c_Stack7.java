/*
 * Stack of data layers exposing only its count of filled slots.
 */
package com.belmerix.csusatripeaks;

class c_Stack7
{
	c_DiddyDataLayer[] m_data=new c_DiddyDataLayer[0];
	int m_length=0;
	public final int p_Length2(){
		return this.m_length;
	}
}

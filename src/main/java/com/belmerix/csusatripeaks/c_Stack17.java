/*
 * Stack of ints exposing only how many slots are filled.
 */
package com.belmerix.csusatripeaks;

class c_Stack17
{
	int[] m_data=new int[0];
	int m_length=0;
	public final int p_Length2(){
		return this.m_length;
	}
}

/*
 * Stack of tweens exposing only its count of filled slots.
 */
package com.belmerix.csusatripeaks;

class c_Stack9
{
	c_BaseTween[] m_data=new c_BaseTween[0];
	int m_length=0;
	public final int p_Length2(){
		return this.m_length;
	}
}

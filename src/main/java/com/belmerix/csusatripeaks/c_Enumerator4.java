/*
 * Walks a c_Deque by position to yield c_DiddyDataObject items: m__index starts at -1, so
 * p_HasNext tests it against p_Length2()-1 and p_NextObject pre-increments.
 */
package com.belmerix.csusatripeaks;

class c_Enumerator4
{
	c_Deque m__deque=null;
	int m__index=-1;
	public final c_Enumerator4 m_Enumerator_new(c_Deque t_deque){
		this.m__deque=t_deque;
		return this;
	}
	public final c_Enumerator4 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m__index<this.m__deque.p_Length2()-1;
	}
	public final c_DiddyDataObject p_NextObject(){
		this.m__index+=1;
		return this.m__deque.p_Get2(this.m__index);
	}
}

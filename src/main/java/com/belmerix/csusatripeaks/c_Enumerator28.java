/*
 * Walks a c_Deque5 of c_ScatterCard by position: m__index starts at -1, so p_HasNext tests it
 * against p_Length2()-1, and p_NextObject pre-increments before calling p_Get2.
 */
package com.belmerix.csusatripeaks;

//<ScatterCard>
class c_Enumerator28
{
	c_Deque5 m__deque=null;
	int m__index=-1;
	public final c_Enumerator28 m_Enumerator_new(c_Deque5 t_deque){
		this.m__deque=t_deque;
		return this;
	}
	public final c_Enumerator28 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m__index<this.m__deque.p_Length2()-1;
	}
	public final c_ScatterCard p_NextObject(){
		this.m__index+=1;
		return this.m__deque.p_Get2(this.m__index);
	}
}

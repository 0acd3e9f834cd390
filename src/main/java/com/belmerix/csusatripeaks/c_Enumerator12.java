/*
 * Yields the int values in a c_Stack17's m_data in index order, rechecking p_Length2 on every
 * p_HasNext call and advancing m_index before each read.
 */
package com.belmerix.csusatripeaks;

class c_Enumerator12
{
	c_Stack17 m_stack=null;
	int m_index=0;
	public final c_Enumerator12 m_Enumerator_new(c_Stack17 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final c_Enumerator12 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_index<this.m_stack.p_Length2();
	}
	public final int p_NextObject(){
		this.m_index+=1;
		return this.m_stack.m_data[this.m_index-1];
	}
}

/*
 * Walks a c_Stack12's m_data in index order: p_HasNext compares m_index with p_Length2, and
 * p_NextObject advances m_index, then returns the c_DataBuffer just before it.
 */
package com.belmerix.csusatripeaks;

class c_Enumerator8
{
	c_Stack12 m_stack=null;
	int m_index=0;
	public final c_Enumerator8 m_Enumerator_new(c_Stack12 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final c_Enumerator8 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_index<this.m_stack.p_Length2();
	}
	public final c_DataBuffer p_NextObject(){
		this.m_index+=1;
		return this.m_stack.m_data[this.m_index-1];
	}
}

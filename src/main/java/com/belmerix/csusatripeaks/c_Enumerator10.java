/*
 * Steps through a c_Stack16's m_data from index 0 upward: p_HasNext checks m_index against
 * p_Length2, and p_NextObject returns the c_XMLAttribute at m_index and moves past it.
 */
package com.belmerix.csusatripeaks;

class c_Enumerator10
{
	c_Stack16 m_stack=null;
	int m_index=0;
	public final c_Enumerator10 m_Enumerator_new(c_Stack16 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final c_Enumerator10 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_index<this.m_stack.p_Length2();
	}
	public final c_XMLAttribute p_NextObject(){
		this.m_index+=1;
		return this.m_stack.m_data[this.m_index-1];
	}
}

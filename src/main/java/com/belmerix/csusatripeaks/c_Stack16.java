/*
 * Growable array of XML attributes; only the first m_length slots are in use.
 */
package com.belmerix.csusatripeaks;

class c_Stack16
{
	c_XMLAttribute[] m_data=new c_XMLAttribute[0];
	int m_length=0;
	public final c_Stack16 m_Stack_new(){
		return this;
	}
	public final void p_Push(c_XMLAttribute t_value){
		// When full it grows to twice plus ten, so capacity goes 0, 10, 30, 70.
		if(this.m_length==this.m_data.length){
			this.m_data=java.util.Arrays.copyOf(this.m_data,this.m_length*2+10);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_Enumerator10 p_ObjectEnumerator(){
		return new c_Enumerator10().m_Enumerator_new(this);
	}
}

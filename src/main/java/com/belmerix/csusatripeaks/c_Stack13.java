/*
 * Growable array of products where only the first m_length slots are in use.
 */
package com.belmerix.csusatripeaks;

/**
 * Stack of store products, walked by c_Enumerator18.
 */
class c_Stack13{
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	public final c_Stack13 m_Stack_new(){
		return this;
	}
	public final void p_Push(c_Product t_value){
		// When full it grows to twice plus four, so capacity goes 0, 4, 12, 28.
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+4);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_Enumerator18 p_ObjectEnumerator(){
		return new c_Enumerator18().m_Enumerator_new(this);
	}
}

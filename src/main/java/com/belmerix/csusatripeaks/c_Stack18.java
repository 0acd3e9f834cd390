package com.belmerix.csusatripeaks;

/**
 * Stack of cards; index 0 is the bottom, m_length-1 the top.
 */
class c_Stack18{
	c_Card[] m_data=new c_Card[0];
	int m_length=0;
	public final int p_Length2(){
		return m_length;
	}
	public final c_Enumerator20 p_ObjectEnumerator(){
		return new c_Enumerator20().m_Enumerator_new(this);
	}
	/**
	 * Order used by c_DiddyStack5.p_Sort: negative when t_lhs goes first, positive when it goes
	 * after. Subclasses such as c_CardStack give the real order.
	 */
	public int p_Compare6(c_Card t_lhs,c_Card t_rhs){
		return 0;
	}
}

/*
 * Ring buffer view of cards. The length is m__last minus m__first unless that wraps. With capacity
 * 8, first 5 and last 7, the length is 2 and index 1 reads slot 6.
 */
package com.belmerix.csusatripeaks;

class c_Deque4{
	int m__last=0;
	int m__first=0;
	int m__capacity=0;
	c_Card[] m__data=new c_Card[4];
	public final c_Enumerator22 p_ObjectEnumerator(){
		return new c_Enumerator22().m_Enumerator_new(this);
	}
	public final int p_Length2(){
		if(m__last>=m__first){
			return m__last-m__first;
		}else{
			return m__capacity-m__first+m__last;
		}
	}
	public final c_Card p_Get2(int t_index){
		return m__data[(m__first+t_index) % m__capacity];
	}
}

package com.belmerix.csusatripeaks;

/**
 * Ring buffer of scatter cards whose elements run from m__first to m__last, wrapping at
 * m__capacity.
 */
class c_Deque5{
	int m__last=0;
	int m__first=0;
	c_ScatterCard[] m__data=new c_ScatterCard[4];
	int m__capacity=4;
	public final c_Enumerator28 p_ObjectEnumerator(){
		return new c_Enumerator28().m_Enumerator_new(this);
	}
	public final int p_Length2(){
		if(m__last>=m__first){
			return m__last-m__first;
		}else{
			return m__capacity-m__first+m__last;
		}
	}
	public final c_ScatterCard p_Get2(int t_index){
		return m__data[(m__first+t_index) % m__capacity];
	}
}

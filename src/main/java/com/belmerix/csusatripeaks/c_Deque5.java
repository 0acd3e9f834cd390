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
	/**
	 * Doubles the buffer when it fills, keeping the order from m__first.
	 */
	public final void p_PushLast(c_ScatterCard t_data){
		m__data[m__last]=t_data;
		m__last=(m__last+1) % m__capacity;
		if(m__last==m__first){
			c_ScatterCard[] t_data2=new c_ScatterCard[m__capacity*2];
			for(int t_i=0;t_i<m__capacity;t_i=t_i+1){
				t_data2[t_i]=m__data[(m__first+t_i) % m__capacity];
			}
			m__first=0;
			m__last=m__capacity;
			m__capacity*=2;
			m__data=t_data2;
		}
	}
}

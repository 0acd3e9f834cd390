/*
 * Ring buffer view of ints. Get adds the index to m__first modulo m__capacity. With capacity 4,
 * first 2 and last 1, the length is 3 and index 2 reads slot 0.
 */
package com.belmerix.csusatripeaks;

class c_Deque3{
	int m__last=0;
	int m__first=0;
	int m__capacity=0;
	int[] m__data=new int[4];
	public final c_Enumerator14 p_ObjectEnumerator(){
		return new c_Enumerator14().m_Enumerator_new(this);
	}
	public final int p_Length2(){
		if(m__last>=m__first){
			return m__last-m__first;
		}else{
			return m__capacity-m__first+m__last;
		}
	}
	public final int p_Get2(int t_index){
		return m__data[(m__first+t_index) % m__capacity];
	}
}

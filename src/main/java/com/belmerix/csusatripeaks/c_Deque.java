/*
 * Read-only view of a ring buffer of c_DiddyDataObject. Items run from m__first up to m__last,
 * wrapping at m__capacity. With capacity 8, first 6 and last 2, the length is 8-6+2 = 4, and index
 * 3 maps to slot (6+3)%8 = 1.
 */
package com.belmerix.csusatripeaks;

class c_Deque{
	int m__last=0;
	int m__first=0;
	c_DiddyDataObject[] m__data=new c_DiddyDataObject[4];
	public final c_Enumerator4 p_ObjectEnumerator(){
		return new c_Enumerator4().m_Enumerator_new(this);
	}
	public final int p_Length2(){
		if(m__last>=m__first){
			return m__last-m__first;
		}else{
			return m__capacity-m__first+m__last;
		}
	}
	public final c_DiddyDataObject p_Get2(int t_index){
		return m__data[(m__first+t_index) % m__capacity];
	}
	int m__capacity=0;
}

package com.belmerix.csusatripeaks;

/**
 * Card stack with the list-like calls the holders use. Indexes are 0-based.
 */
class c_DiddyStack5 extends c_Stack18{
	public final c_DiddyStack5 m_DiddyStack_new(){
		return this;
	}
	public final void p_AddItem(c_Card t_item){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_item;
		m_length+=1;
	}
	public final int p_Count(){
		return m_length;
	}
	public final c_Card p_Get2(int t_index){
		return m_data[t_index];
	}
	/**
	 * Index of the first occurrence of t_item, or -1 when it is not in the stack.
	 */
	public final int p_FindItem(c_Card t_item){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]==t_item){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Removes the card at t_index; the cards above it move down one place.
	 */
	public final void p_Remove(int t_index){
		System.arraycopy(m_data,t_index+1,m_data,t_index,m_length-t_index-1);
		m_length-=1;
		m_data[m_length]=null;
	}
	public final void p_RemoveItem(c_Card t_item){
		int t_i=p_FindItem(t_item);
		if(t_i!=-1){
			p_Remove(t_i);
		}
	}
	/**
	 * Fisher-Yates shuffle driven by bb_random, so the same seed gives the same order.
	 */
	public final void p_Shuffle(){
		for(int t_i=m_length-1;t_i>0;t_i=t_i-1){
			int t_j=(int)(bb_random.g_Rnd()*(float)(t_i+1));
			c_Card t_c=m_data[t_i];
			m_data[t_i]=m_data[t_j];
			m_data[t_j]=t_c;
		}
	}
	/**
	 * Insertion sort by p_Compare6 (reversed when t_ascending is false).
	 */
	public final void p_Sort(boolean t_ascending){
		int t_sign=t_ascending ? 1 : -1;
		for(int t_i=1;t_i<m_length;t_i=t_i+1){
			c_Card t_c=m_data[t_i];
			int t_j=t_i;
			while(t_j>0 && p_Compare6(m_data[t_j-1],t_c)*t_sign>0){
				m_data[t_j]=m_data[t_j-1];
				t_j-=1;
			}
			m_data[t_j]=t_c;
		}
	}
}

package com.belmerix.csusatripeaks;

/**
 * Map from String keys to values, kept sorted by p_Compare4 (binary search over a sorted array).
 */
abstract class c_Map10{
	c_Node10[] m_nodes=new c_Node10[0];
	public final c_Map10 m_Map_new(){
		return this;
	}
	public abstract int p_Compare4(String t_lhs,String t_rhs);
	/**
	 * Index of t_key, or -(insertion point)-1 when it is absent.
	 */
	public final int p_Search(String t_key){
		int t_lo=0;
		int t_hi=m_nodes.length-1;
		while(t_lo<=t_hi){
			int t_mid=(t_lo+t_hi)/2;
			int t_c=p_Compare4(m_nodes[t_mid].m_key,t_key);
			if(t_c<0){
				t_lo=t_mid+1;
			}else if(t_c>0){
				t_hi=t_mid-1;
			}else{
				return t_mid;
			}
		}
		return -t_lo-1;
	}
	public final boolean p_Contains(String t_key){
		return p_Search(t_key)>=0;
	}
	public final Object p_Get(String t_key){
		int t_i=p_Search(t_key);
		return t_i>=0 ? m_nodes[t_i].m_value : null;
	}
	public final void p_Set(String t_key,Object t_value){
		int t_i=p_Search(t_key);
		if(t_i>=0){
			m_nodes[t_i].m_value=t_value;
			return;
		}
		t_i=-t_i-1;
		c_Node10[] t_nodes=new c_Node10[m_nodes.length+1];
		System.arraycopy(m_nodes,0,t_nodes,0,t_i);
		System.arraycopy(m_nodes,t_i,t_nodes,t_i+1,m_nodes.length-t_i);
		t_nodes[t_i]=new c_Node10().m_Node_new(t_key,t_value);
		m_nodes=t_nodes;
	}
	/**
	 * Walks the nodes in key order.
	 */
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return new c_NodeEnumerator().m_NodeEnumerator_new(this);
	}
}

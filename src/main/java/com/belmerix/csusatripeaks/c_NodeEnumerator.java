/*
 * Walks a c_Map10's nodes from index 0 upward; call p_NextObject only after p_HasNext answers
 * true.
 */
package com.belmerix.csusatripeaks;

class c_NodeEnumerator{
	c_Map10 m_map=null;
	int m_index=0;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Map10 t_map){
		m_map=t_map;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_map.m_nodes.length;
	}
	public final c_Node10 p_NextObject(){
		m_index+=1;
		return m_map.m_nodes[m_index-1];
	}
}

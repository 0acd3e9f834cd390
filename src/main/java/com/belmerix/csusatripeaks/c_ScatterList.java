package com.belmerix.csusatripeaks;

/**
 * The slots of a spoon scatter. p_GetCard counts from 1, as c_GameScreen calls it.
 */
class c_ScatterList extends c_Stack19
{
	public final c_ScatterList m_ScatterList_new(){
		super.m_Stack_new();
		return this;
	}
	public final void p_AddItem2(c_ScatterCard t_item){
		p_Push(t_item);
	}
	public final int p_Count(){
		return m_length;
	}
	public final c_ScatterCard p_GetCard(int t_n){
		return m_data[t_n-1];
	}
	public final void p_Shuffle(){
		for(int t_i=m_length-1;t_i>0;t_i=t_i-1){
			int t_j=bb_functions.g_Rand(0,t_i+1);
			c_ScatterCard t_s=m_data[t_i];
			m_data[t_i]=m_data[t_j];
			m_data[t_j]=t_s;
		}
	}
}

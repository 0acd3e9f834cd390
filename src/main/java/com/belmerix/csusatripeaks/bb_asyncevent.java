package com.belmerix.csusatripeaks;

import java.util.ArrayList;

/**
 * Delivers the events of the sources added, such as the store's finished purchases, once a frame.
 */
class bb_asyncevent
{
	static ArrayList<c_IAsyncEventSource> g__sources=new ArrayList<c_IAsyncEventSource>();
	static public void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.add(t_source);
	}
	static public void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.remove(t_source);
	}
	/**
	 * A source may remove itself while it delivers, so a copy of the list is walked.
	 */
	static public int g_UpdateAsyncEvents(){
		ArrayList<c_IAsyncEventSource> t_sources=new ArrayList<c_IAsyncEventSource>(g__sources);
		for(int t_i=0;t_i<t_sources.size();t_i=t_i+1){
			t_sources.get(t_i).p_UpdateAsyncEvents();
		}
		return 0;
	}
}

package com.belmerix.csusatripeaks;

/**
 * Nothing runs asynchronously here, so there is never an event to dispatch.
 */
class bb_asyncevent
{
	static public int g_UpdateAsyncEvents(){
		return 0;
	}
}

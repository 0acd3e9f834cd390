package com.belmerix.csusatripeaks;

/**
 * Something that has events to deliver while bb_asyncevent.g_UpdateAsyncEvents runs.
 */
interface c_IAsyncEventSource{
	abstract public void p_UpdateAsyncEvents();
}

package com.belmerix.csusatripeaks;

class c_InputCache
{
	/**
	 * Pointers down this frame: 0 or 1 with a mouse.
	 */
	int m_touchDownCount=0;
	public final c_InputCache m_InputCache_new(){
		return this;
	}
}

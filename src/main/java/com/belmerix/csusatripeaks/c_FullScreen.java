/*
 * Subclass of NativeFullScreen that adds only a constructor returning itself.
 */
package com.belmerix.csusatripeaks;

class c_FullScreen extends NativeFullScreen
{
	public final c_FullScreen m_FullScreen_new(){
		return this;
	}
}

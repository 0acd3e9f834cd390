/*
 * A screen registered as "exit": its p_Start2 calls g_ExitApp, p_Update2 does nothing, and
 * p_Render clears to black.
 */
package com.belmerix.csusatripeaks;

class c_ExitScreen extends c_Screen
{
	public final c_ExitScreen m_ExitScreen_new(){
		super.m_Screen_new("exit");
		return this;
	}
	public final void p_Start2(){
		bb_functions.g_ExitApp();
	}
	public final void p_Update2(){
	}
	public final void p_Render(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
	}
}

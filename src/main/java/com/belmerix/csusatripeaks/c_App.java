package com.belmerix.csusatripeaks;

class c_App
{
	/**
	 * The new app becomes the running one, bb_app.g__app.
	 */
	public final c_App m_App_new(){
		bb_app.g__app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
}

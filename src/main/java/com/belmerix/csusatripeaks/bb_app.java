package com.belmerix.csusatripeaks;

class bb_app
{
	static c_App g__app;
	static public int g_Millisecs(){
		return BBGameHost.Millisecs();
	}
	/**
	 * Reads a text file of the data folder; "" when it is missing.
	 */
	static public String g_LoadString(String t_path){
		return BBGameHost.LoadString(t_path);
	}
	static public void g_SaveState(String t_state){
		BBStateStore.SaveState(t_state);
	}
	static public String g_LoadState(){
		return BBStateStore.LoadState();
	}
	/**
	 * Frames a second of the window's loop; set while the app is created.
	 */
	static public void g_SetUpdateRate(int t_hertz){
		BBGameHost.updateRate=t_hertz;
	}
}

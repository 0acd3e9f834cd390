package com.belmerix.csusatripeaks;

// Stand-in for mojo's audio device (the host's sound and music player): it loads nothing and plays nothing,
// and keeps the music asked for and the volumes it is given.
public class BBAudioDevice
{
	public static String music="";
	public static float musicVolume=1.0f;
	public static float[] channelVolumes={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
	// Whether the file is in the data folder.
	static boolean Exists(String path){
		return BBGameHost.DataURL(path)!=null;
	}
}

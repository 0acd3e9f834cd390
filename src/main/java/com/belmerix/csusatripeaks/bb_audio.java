package com.belmerix.csusatripeaks;

/**
 * The audio device plays nothing; it keeps the music asked for and the volumes.
 */
class bb_audio
{
	/**
	 * null when the file is missing.
	 */
	static public c_Sound g_LoadSound(String t_path){
		if(!BBAudioDevice.Exists(t_path)){
			return null;
		}
		return new c_Sound().m_Sound_new(t_path);
	}
	static public void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
	}
	/**
	 * 0 when the music file is there, -1 when it is missing.
	 */
	static public int g_PlayMusic(String t_path,int t_flags){
		BBAudioDevice.music=t_path;
		return BBAudioDevice.Exists(t_path)?0:-1;
	}
	static public void g_SetMusicVolume(float t_volume){
		BBAudioDevice.musicVolume=t_volume;
	}
	/**
	 * Channels 0..31; others are ignored.
	 */
	static public void g_SetChannelVolume(int t_channel,float t_volume){
		if(t_channel>=0 && t_channel<32){
			BBAudioDevice.channelVolumes[t_channel]=t_volume;
		}
	}
}

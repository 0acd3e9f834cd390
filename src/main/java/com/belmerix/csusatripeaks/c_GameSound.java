package com.belmerix.csusatripeaks;

/**
 * A sound of the bank. A channel of -1 takes the next of the 32 channels in turn.
 */
class c_GameSound
{
	static int m_nextChannel=0;
	c_Sound m_sound=null;
	public final c_GameSound m_GameSound_new(){
		return this;
	}
	public final void p_Load(String t_path){
		m_sound=bb_audio.g_LoadSound(t_path);
		if(m_sound==null){
			bb_std_lang.error("Error loading sound "+t_path);
		}
	}
	public final void p_Play(int t_channel,boolean t_loop){
		if(t_channel<0){
			t_channel=m_nextChannel;
			m_nextChannel=(m_nextChannel+1)%32;
		}
		bb_audio.g_PlaySound(m_sound,t_channel,((t_loop)?1:0));
	}
	/**
	 * t_volume 0..1 on every channel.
	 */
	public static void m_SetVolume(float t_volume){
		for(int t_i=0;t_i<32;t_i=t_i+1){
			bb_audio.g_SetChannelVolume(t_i,t_volume);
		}
	}
}

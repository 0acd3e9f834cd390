package com.belmerix.csusatripeaks;

import java.util.HashMap;

/**
 * Sounds by name, read from the data folder's sounds/ and kept under the file name without
 * folder and extension, or under the name given.
 */
class c_SoundBank
{
	HashMap<String,c_GameSound> m_sounds=new HashMap<String,c_GameSound>();
	public final c_SoundBank m_SoundBank_new(){
		return this;
	}
	public final c_GameSound p_Load(String t_file,String t_nameOverride){
		c_GameSound t_gs=new c_GameSound().m_GameSound_new();
		t_gs.p_Load("sounds/"+t_file);
		m_sounds.put(c_ImageBank.m_BankName(t_file,t_nameOverride),t_gs);
		return t_gs;
	}
	public final c_GameSound p_Find(String t_name){
		c_GameSound t_gs=m_sounds.get(t_name);
		if(t_gs==null){
			bb_std_lang.error("Sound '"+t_name+"' not found");
		}
		return t_gs;
	}
}

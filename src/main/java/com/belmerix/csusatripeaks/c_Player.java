package com.belmerix.csusatripeaks;

import com.monkey.LangUtil;

/**
 * The one player of the game, kept in the saved state as a line of numbers. Rounds are indexed
 * (level-1)*10+round-1, ten to each of the 50 states of levels.json.
 */
class c_Player
{
	static c_Player m_instance;
	int m_gameStart=0;
	int m_gameTutorialShown=0;
	int m_burgerTutorialShown=0;
	int m_enableBurgerGame=1;
	int m_musicVolume=80;
	int m_soundVolume=80;
	int m_level=1;
	int m_unlockedLevel=1;
	int m_round=1;
	int m_hasUndo=3;
	int m_hasWildCard=1;
	int m_hasSpoon=1;
	int m_hasCleaver=1;
	int m_hasPepperGrinder=1;
	int[] m_levelBought=new int[50];
	int[] m_roundNoOfStars=new int[500];
	int[] m_roundUnlocked=new int[500];
	int m_roundScore=0;
	int m_runTotal=0;
	float m_bonus=1.0f;
	/**
	 * A new player starts on state 1, round 1, and is the one m_GetInstance answers from now on.
	 */
	public final c_Player m_Player_new(){
		m_levelBought[0]=1;
		m_roundUnlocked[0]=1;
		m_instance=this;
		return this;
	}
	public static c_Player m_GetInstance(){
		if(m_instance==null){
			new c_Player().m_Player_new();
		}
		return m_instance;
	}
	public final void p_NewLevelStats(){
		m_roundScore=0;
		m_runTotal=0;
		m_bonus=1.0f;
	}
	public final int p_GetNoOfStarsForLevel(int t_id){
		int t_stars=0;
		for(int t_i=(t_id-1)*10;t_i<t_id*10;t_i=t_i+1){
			t_stars+=m_roundNoOfStars[t_i];
		}
		return t_stars;
	}
	public final int p_GetNoOfStars(){
		int t_stars=0;
		for(int t_id=1;t_id<=bb_std_lang.length(m_levelBought);t_id=t_id+1){
			t_stars+=p_GetNoOfStarsForLevel(t_id);
		}
		return t_stars;
	}
	/**
	 * The removed ads are kept here too, since a new game keeps the purchase.
	 */
	public final void p_Save(){
		String t_s=String.valueOf(m_gameStart)+","+String.valueOf(m_gameTutorialShown)+","+String.valueOf(m_burgerTutorialShown)+","+String.valueOf(m_enableBurgerGame)+","+String.valueOf(m_musicVolume)+","+String.valueOf(m_soundVolume)+","+String.valueOf(m_level)+","+String.valueOf(m_unlockedLevel)+","+String.valueOf(m_round)+","+String.valueOf(m_hasUndo)+","+String.valueOf(m_hasWildCard)+","+String.valueOf(m_hasSpoon)+","+String.valueOf(m_hasCleaver)+","+String.valueOf(m_hasPepperGrinder)+","+String.valueOf(((bb_.g_game.m_disableAds)?1:0));
		int[][] t_arrays=new int[][]{m_levelBought,m_roundNoOfStars,m_roundUnlocked};
		for(int t_a=0;t_a<t_arrays.length;t_a=t_a+1){
			for(int t_i=0;t_i<t_arrays[t_a].length;t_i=t_i+1){
				t_s=t_s+","+String.valueOf(t_arrays[t_a][t_i]);
			}
		}
		bb_app.g_SaveState(t_s);
	}
	/**
	 * Nothing saved yet leaves the player as it is.
	 */
	public final void p_Load(){
		String t_str=bb_app.g_LoadState();
		if(t_str.compareTo("")==0){
			return;
		}
		String[] t_v=t_str.split(",");
		int[] t_n=new int[t_v.length];
		for(int t_i=0;t_i<t_v.length;t_i=t_i+1){
			t_n[t_i]=LangUtil.parseInt(t_v[t_i]);
		}
		m_gameStart=t_n[0];
		m_gameTutorialShown=t_n[1];
		m_burgerTutorialShown=t_n[2];
		m_enableBurgerGame=t_n[3];
		m_musicVolume=t_n[4];
		m_soundVolume=t_n[5];
		m_level=t_n[6];
		m_unlockedLevel=t_n[7];
		m_round=t_n[8];
		m_hasUndo=t_n[9];
		m_hasWildCard=t_n[10];
		m_hasSpoon=t_n[11];
		m_hasCleaver=t_n[12];
		m_hasPepperGrinder=t_n[13];
		bb_.g_game.m_disableAds=t_n[14]!=0;
		int t_k=15;
		int[][] t_arrays=new int[][]{m_levelBought,m_roundNoOfStars,m_roundUnlocked};
		for(int t_a=0;t_a<t_arrays.length;t_a=t_a+1){
			for(int t_i=0;t_i<t_arrays[t_a].length;t_i=t_i+1){
				t_arrays[t_a][t_i]=t_n[t_k];
				t_k+=1;
			}
		}
	}
}

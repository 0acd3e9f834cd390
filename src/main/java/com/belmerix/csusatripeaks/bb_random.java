/*
 * A linear congruential generator on one shared static seed; each call advances g_Seed, and int
 * overflow wraps it.
 */
package com.belmerix.csusatripeaks;

class bb_random
{
	static int g_Seed;
	static public float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223|0;
		// Keeps the top 24 bits of the seed and divides by 2^24, so results lie in [0,1).
		return (float)(g_Seed>>8&16777215)/(float)(1<<24);
	}
	static public float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
	static public float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}

/*
 * Integer and float helpers for absolute value, sign, minimum, maximum and clamping, each worked
 * out by plain comparisons with no library calls.
 */
package com.belmerix.csusatripeaks;

class bb_math
{
	static public int g_Abs(int t_x){
		if(t_x>=0){
			return t_x;
		}
		return -t_x;
	}
	static public float g_Abs2(float t_x){
		if(t_x>=0.0f){
			return t_x;
		}
		return -t_x;
	}
	static public float g_Sgn2(float t_x){
		if(t_x<0.0f){
			return -1.0f;
		}
		// Zero, including -0.0, gives 0; NaN fails both tests and also gives 0.
		return t_x>0.0f?1.0f:0.0f;
	}
	static public int g_Max(int t_x,int t_y){
		if(t_x>t_y){
			return t_x;
		}
		return t_y;
	}
	static public float g_Min2(float t_x,float t_y){
		if(t_x<t_y){
			return t_x;
		}
		return t_y;
	}
	static public float g_Max2(float t_x,float t_y){
		if(t_x>t_y){
			return t_x;
		}
		return t_y;
	}
	static public int g_Clamp(int t_n,int t_min,int t_max){
		if(t_n<t_min){
			return t_min;
		}
		if(t_n>t_max){
			return t_max;
		}
		return t_n;
	}
	static public float g_Clamp2(float t_n,float t_min,float t_max){
		if(t_n<t_min){
			return t_min;
		}
		if(t_n>t_max){
			return t_max;
		}
		return t_n;
	}
}

/*
 * Easing and interpolation helpers for animation. The Tween functions first smooth the fraction t
 * with the cubic step and then blend p1 toward p2. The Linear, Quad and Quintic tweens map elapsed
 * time t over duration d from b toward c, and Bezier evaluates a cubic curve. All are stateless
 * static functions.
 */
package com.belmerix.csusatripeaks;

class bb_math2
{
	static public float g_SmoothStep(float t_x,int t_interpSmooth){
		for(int t_i=0;t_i<t_interpSmooth;t_i=t_i+1){
			// Each pass replaces x with 3x²-2x³: one pass on 0.25 gives 0.15625, and zero passes
			// return x unchanged.
			t_x*=(3.0f-2.0f*t_x)*t_x;
		}
		return t_x;
	}
	static public float g_TweenSmooth(float t_p1,float t_p2,float t_t){
		float t_v=g_SmoothStep(t_t,1);
		return t_p1+(t_p2-t_p1)*t_v;
	}
	static public float g_TweenDown(float t_p1,float t_p2,float t_t){
		float t_v=g_SmoothStep(t_t,1);
		t_v=1.0f-(float)Math.pow((double)(1.0f-t_v),(double)(2));
		return t_p1+(t_p2-t_p1)*t_v;
	}
	static public float g_TweenUp(float t_p1,float t_p2,float t_t){
		float t_v=g_SmoothStep(t_t,1);
		t_v=(float)Math.pow((double)(t_v),(double)(2));
		return t_p1+(t_p2-t_p1)*t_v;
	}
	static public float g_LinearTween(float t_b,float t_c,float t_t,float t_d){
		float t_diff=t_c-t_b;
		return t_b+t_diff*t_t/t_d;
	}
	static public float g_QuadTween(float t_b,float t_c,float t_t,float t_d){
		float t_diff=t_c-t_b;
		// The duration d must be nonzero, since t is divided by half of it here.
		float t_scaled=t_t/(t_d/2.0f);
		float t_result=.0f;
		if(t_scaled<1.0f){
			t_result=(t_diff/2.0f)*t_scaled*t_scaled+t_b;
		}else{
			t_scaled-=1.0f;
			// At t=d/2 the scaled value is 0 here, giving b+diff/2, so both halves meet at the
			// midpoint.
			t_result=(-t_diff/2.0f)*((t_scaled-2.0f)*t_scaled-1.0f)+t_b;
		}
		return t_result;
	}
	static public float g_QuinticTween(float t_b,float t_c,float t_t,float t_d){
		float t_diff=t_c-t_b;
		float t_scaled=t_t/(t_d/2.0f);
		float t_result=.0f;
		if(t_scaled<1.0f){
			t_result=(t_diff/2.0f)*t_scaled*t_scaled*t_scaled*t_scaled*t_scaled+t_b;
		}else{
			t_scaled-=2.0f;
			t_result=(t_diff/2.0f)*(t_scaled*t_scaled*t_scaled*t_scaled*t_scaled+2.0f)+t_b;
		}
		return t_result;
	}
	static public float g_Bezier(float t_p1,float t_p2,float t_cp1,float t_cp2,float t_t){
		// This is the cubic Bernstein form, so t=0 returns p1 and t=1 returns p2, while cp1 and
		// cp2 only bend the curve between them.
		float t_v=(float)Math.pow((double)(1.0f-t_t),(double)(3))*t_p1+3.0f*t_cp1*(float)Math.pow((double)(1.0f-t_t),(double)(2))*t_t+3.0f*t_cp2*(1.0f-t_t)*(float)Math.pow((double)(t_t),(double)(2))+(float)Math.pow((double)(t_t),(double)(3))*t_p2;
		return t_v;
	}
}

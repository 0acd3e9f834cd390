/*
 * A card stack whose comparator orders cards by current y when m_sortBy is 1, and by target m_ey
 * when it is 0 or any other value.
 */
package com.belmerix.csusatripeaks;

class c_CardStack extends c_DiddyStack5{
	int m_sortBy;
	public c_CardStack(){
		super();
		m_sortBy=0;
	}
	public final c_CardStack m_CardStack_new(){
		super.m_DiddyStack_new();
		return this;
	}
	@Override
	public final int p_Compare6(c_Card t_lhs,c_Card t_rhs){
		// For m_sortBy 0 or 1, two distinct cards with equal keys compare as 1, never 0; only a
		// card compared with itself gives 0.
		int t_result=1;
		c_Card t_c1=t_lhs;
		c_Card t_c2=t_rhs;
		if(t_c2==t_c1){
			t_result=0;
		}else if(this.m_sortBy==1){
			if(t_c1.m_y!=t_c2.m_y){
				t_result=(int)bb_math.g_Sgn2(t_c1.m_y-t_c2.m_y);
			}
		}else if(this.m_sortBy==0){
			if(t_c1.m_ey!=t_c2.m_ey){
				t_result=(int)bb_math.g_Sgn2(t_c1.m_ey-t_c2.m_ey);
			}
		}else{
			t_result=(int)bb_math.g_Sgn2(t_c1.m_ey-t_c2.m_ey);
		}
		return t_result;
	}
}

/*
 * A sprite that drops onto a point from above the screen while spinning, then plays an effect
 * chosen by m_kind. A card holds it in m_cardBlocker and calls Update2 each frame through
 * ManageBlockers. State 1 runs the drop; state 3 resets the timer and clears m_moving.
 */
package com.belmerix.csusatripeaks;

class c_CardBlocker extends c_Sprite{
	int m_kind;
	int m_state;
	int m_go;
	int m_playerRemoved;
	int m_moving;
	int m_addEffect1;
	int m_addEffect2;
	public c_CardBlocker(){
		super();
		m_kind=0;
		m_state=0;
		m_go=0;
		m_playerRemoved=0;
		m_moving=0;
		m_addEffect1=0;
		m_addEffect2=0;
	}
	public final c_CardBlocker m_CardBlocker_new(c_GameImage t_img,float t_x,float t_y,int t_kind){
		super.m_Sprite_new(t_img,t_x,t_y);
		this.m_ey=t_y;
		// The drop starts one image height above the top edge. The -100 assigned to m_y lasts only
		// until the first Update2 tween overwrites it.
		this.m_oy=-t_img.m_h;
		this.m_ex=t_x;
		this.m_y=-100.0f;
		this.m_kind=t_kind;
		this.m_state=1;
		this.m_go=0;
		this.m_playerRemoved=0;
		this.m_moving=1;
		// Kinds 1 to 3 set the same tween settings. Any other kind leaves both effect flags at 0,
		// so Update2 only advances the timer for it.
		if(t_kind==1){
			this.m_addEffect1=1;
			this.m_addEffect2=2;
			this.m_oldRotation=0.0f;
			this.m_newRotation=360.0f;
		}else if(t_kind==2){
			this.m_addEffect1=1;
			this.m_addEffect2=2;
			this.m_oldRotation=0.0f;
			this.m_newRotation=360.0f;
		}else if(t_kind==3){
			this.m_addEffect1=1;
			this.m_addEffect2=2;
			this.m_oldRotation=0.0f;
			this.m_newRotation=360.0f;
		}
		return this;
	}
	public final c_CardBlocker m_CardBlocker_new2(){
		super.m_Sprite_new2();
		return this;
	}
	// Drops the blocker in from above the screen while spinning, then plays its landing effect.
	public final void p_Update2(){
		int t_state=this.m_state;
		if(t_state==1){
			// m_go is set just before it is tested, so the state-1 branch always runs.
			this.m_go=1;
			if(this.m_go!=0){
				// At .015 per unit of delta, the drop takes about 67 units of delta time.
				this.m_timerSpeed=.015f;
				if(this.m_addEffect2==2){
					this.m_rotation=bb_math2.g_TweenSmooth(this.m_oldRotation,this.m_newRotation,this.m_timer);
				}
				if(this.m_addEffect1==1){
					this.m_y=bb_math2.g_TweenUp(this.m_oy,this.m_ey,this.m_timer);
					// Fires once the timer reaches 1, just before the state moves to 3 below.
					if(this.m_timer>=1.0f){
						bb_functions.g_DebugPrint("DROPPING "+String.valueOf(this.m_kind));
						int t_kind=this.m_kind;
						if(t_kind==1){
							// Kind 1 flings two shell pieces, one to each side with upward speed,
							// and switches to frame 1.
							c_Particle t_p=c_Particle.m_Create(bb_framework.g_diddyGame.m_images.p_Find2("egg_crack_bottom",false),this.m_x,this.m_y,bb_random.g_Rnd2(-2.5f,-0.5f),bb_random.g_Rnd2(-10.0f,-5.0f),.4f,3500.0f,0);
							t_p.p_SetupRotation(bb_random.g_Rnd2(-2.0f,2.0f),250,true,true);
							t_p=c_Particle.m_Create(bb_framework.g_diddyGame.m_images.p_Find2("egg_crack_top",false),this.m_x,this.m_y,bb_random.g_Rnd2(.5f,2.5f),bb_random.g_Rnd2(-10.0f,-5.0f),.4f,3500.0f,0);
							t_p.p_SetupRotation(bb_random.g_Rnd2(-2.0f,2.0f),250,true,true);
							this.m_frame=1;
							bb_framework.g_diddyGame.m_sounds.p_Find("eggCrack").p_Play(-1,false);
						}else if(t_kind==2){
							bb_framework.g_diddyGame.m_sounds.p_Find("bacon").p_Play(-1,false);
						}else if(t_kind==3){
							bb_framework.g_diddyGame.m_sounds.p_Find("thud").p_Play(-1,false);
						}
						this.m_y=this.m_ey;
					}
				}
				if(this.m_timer<=1.0f){
					this.m_timer+=this.m_timerSpeed*bb_framework.g_dt.m_delta;
				}else{
					this.m_timer=1.0f;
					this.m_state=3;
				}
			}
		}else if(t_state==3){
			this.m_timer=0.0f;
			this.m_timerSpeed=.015f;
			this.m_moving=0;
		}
	}
}

package com.belmerix.csusatripeaks;

/**
 * A sprite in a pool of 800, moved by speed and gravity or by a tween, turned, scaled and faded.
 * It leaves the pool when it has faded out, when its life runs out, when it falls below the
 * screen, or when a tween that removes it ends.
 */
class c_Particle extends c_Sprite
{
	static c_Particle[] m_particles=new c_Particle[800];
	static int m_next=0;
	boolean m_alive=true;
	float m_dx=.0f;
	float m_dy=.0f;
	float m_gravity=.0f;
	boolean m_fadeIn=false;
	float m_fadeInLength=.0f;
	float m_fadeLength=.0f;
	float m_fadeCounter=.0f;
	float m_lifeCounter=.0f;
	boolean m_tweening=false;
	int m_tweenType=0;
	boolean m_tweenLoop=false;
	boolean m_tweenRemove=false;
	c_ExtrasParticle m_extras=null;
	/**
	 * t_fadeLength and t_lifeCounter are milliseconds (0: none): the particle fades out from its
	 * start over t_fadeLength, and goes after t_lifeCounter.
	 */
	public final c_Particle p_Init(c_GameImage t_gi,float t_x,float t_y,float t_dx,float t_dy,float t_gravity,float t_fadeLength,int t_lifeCounter){
		this.m_Sprite_new(t_gi,t_x,t_y);
		this.m_dx=t_dx;
		this.m_dy=t_dy;
		this.m_gravity=t_gravity;
		this.m_fadeLength=bb_framework.g_diddyGame.p_CalcAnimLength((int)t_fadeLength);
		this.m_lifeCounter=bb_framework.g_diddyGame.p_CalcAnimLength(t_lifeCounter);
		return this;
	}
	/**
	 * The first free slot, or when all are taken the next slot in turn.
	 */
	public static int m_FreeSlot(c_Particle[] t_pool){
		for(int t_i=0;t_i<t_pool.length;t_i=t_i+1){
			if(t_pool[t_i]==null){
				return t_i;
			}
		}
		m_next=(m_next+1)%t_pool.length;
		return m_next;
	}
	public static c_Particle m_Create(c_GameImage t_gi,float t_x,float t_y,float t_dx,float t_dy,float t_gravity,float t_fadeLength,int t_lifeCounter){
		c_Particle t_p=new c_Particle().p_Init(t_gi,t_x,t_y,t_dx,t_dy,t_gravity,t_fadeLength,t_lifeCounter);
		m_particles[m_FreeSlot(m_particles)]=t_p;
		return t_p;
	}
	public static void m_Clear(){
		for(int t_i=0;t_i<m_particles.length;t_i=t_i+1){
			m_particles[t_i]=null;
			c_ParticleObject.m_objects[t_i]=null;
		}
	}
	public static void m_Update(c_Particle[] t_pool){
		for(int t_i=0;t_i<t_pool.length;t_i=t_i+1){
			if(t_pool[t_i]!=null){
				t_pool[t_i].p_Update2();
				if(!t_pool[t_i].m_alive){
					t_pool[t_i]=null;
				}
			}
		}
	}
	public static void m_Draw(c_Particle[] t_pool,float t_offsetX,float t_offsetY){
		for(int t_i=0;t_i<t_pool.length;t_i=t_i+1){
			if(t_pool[t_i]!=null){
				t_pool[t_i].p_Draw3(t_offsetX,t_offsetY,false,false);
			}
		}
	}
	public static void m_UpdateAll(){
		m_Update(m_particles);
	}
	public static void m_DrawAll(float t_offsetX,float t_offsetY){
		m_Draw(m_particles,t_offsetX,t_offsetY);
	}
	public final void p_SetExtras(c_ExtrasParticle t_extras){
		this.m_extras=t_extras;
	}
	/**
	 * In delta units: with t_fadeIn the alpha rises from 0 over t_fadeInLength, then falls to 0
	 * over t_fadeLength, when the particle goes.
	 */
	public final void p_SetFade(boolean t_fadeIn,float t_fadeInLength,float t_fadeLength){
		this.m_fadeIn=t_fadeIn;
		this.m_fadeInLength=t_fadeInLength;
		this.m_fadeLength=t_fadeLength;
		this.m_fadeCounter=0.0f;
	}
	/**
	 * Moves from x0,y0 turned r0 to x1,y1 turned r1 as m_timer runs 0..1 at m_timerSpeed a
	 * delta unit. Type 1 eases both ends, 2 eases out, 3 eases in, any other is linear. At the
	 * end p_PostTween runs; then the tween starts again with t_loop, and the particle goes with
	 * t_remove.
	 */
	public final void p_SetTweenXYR(float t_x0,float t_y0,float t_x1,float t_y1,float t_r0,float t_r1,int t_type,boolean t_loop,boolean t_remove){
		this.m_ox=t_x0;
		this.m_oy=t_y0;
		this.m_ex=t_x1;
		this.m_ey=t_y1;
		this.m_oldRotation=t_r0;
		this.m_newRotation=t_r1;
		this.m_tweenType=t_type;
		this.m_tweenLoop=t_loop;
		this.m_tweenRemove=t_remove;
		this.m_timer=0.0f;
		this.m_tweening=true;
	}
	public final float p_Tween(float t_from,float t_to,float t_t){
		if(this.m_tweenType==1){
			return bb_math2.g_TweenSmooth(t_from,t_to,t_t);
		}
		if(this.m_tweenType==2){
			return bb_math2.g_TweenDown(t_from,t_to,t_t);
		}
		if(this.m_tweenType==3){
			return bb_math2.g_TweenUp(t_from,t_to,t_t);
		}
		return bb_math2.g_LinearTween(t_from,t_to,t_t,1.0f);
	}
	/**
	 * Runs the extras' p_PostTween when a tween ends.
	 */
	public void p_PostTween(){
		if(this.m_extras!=null){
			this.m_extras.p_PostTween();
		}
	}
	public final void p_Update2(){
		float t_delta=bb_framework.g_dt.m_delta;
		if(this.m_tweening){
			this.m_timer+=this.m_timerSpeed*t_delta;
			float t_t=Math.min(1.0f,this.m_timer);
			this.m_x=p_Tween(this.m_ox,this.m_ex,t_t);
			this.m_y=p_Tween(this.m_oy,this.m_ey,t_t);
			this.m_rotation=p_Tween(this.m_oldRotation,this.m_newRotation,t_t);
			if(t_t>=1.0f){
				this.m_timer=0.0f;
				this.m_tweening=this.m_tweenLoop;
				p_PostTween();
				if(this.m_tweenRemove){
					this.m_alive=false;
				}
			}
		}else{
			this.m_dy+=this.m_gravity*t_delta;
			this.m_x+=this.m_dx*t_delta;
			this.m_y+=this.m_dy*t_delta;
		}
		p_ManageRotation();
		p_ManageScale();
		if(this.m_fadeIn || this.m_fadeLength>0.0f){
			this.m_fadeCounter+=t_delta;
			float t_out=this.m_fadeCounter;
			if(this.m_fadeIn){
				this.m_alpha=Math.min(1.0f,this.m_fadeCounter/this.m_fadeInLength);
				t_out-=this.m_fadeInLength;
			}
			if(this.m_fadeLength>0.0f && t_out>0.0f){
				this.m_alpha=Math.max(0.0f,1.0f-t_out/this.m_fadeLength);
				if(this.m_alpha<=0.0f){
					this.m_alive=false;
				}
			}
		}
		if(this.m_lifeCounter>0.0f){
			this.m_lifeCounter-=t_delta;
			if(this.m_lifeCounter<=0.0f){
				this.m_alive=false;
			}
		}
		if(this.m_y-(float)this.m_image.m_h>(float)bb_framework.g_SCREEN_HEIGHT){
			this.m_alive=false;
		}
	}
}

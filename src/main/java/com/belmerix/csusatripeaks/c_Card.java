/*
 * A playing-card sprite that animates itself each frame. Update4 is the per-frame entry point. It
 * first runs the flip animation, then advances any attached blocker or unblocker sprites, then
 * optionally tests whether still cards cover this card's bottom edge, runs a rocking shake, and
 * finally drops the card from its holder once it leaves the screen vertically. CheckOverlap runs
 * after ShowFrontOfCard, so a flip it requests through m_flipCard starts animating on the next
 * update. The sign of m_scaleX decides whether Draw shows the back or the face.
 */
package com.belmerix.csusatripeaks;

class c_Card extends c_Sprite{
	String m_suit;
	int m_value;
	int m_shuffleOrder;
	int m_pos;
	float m_flipSpeed;
	c_GameImage m_cardBack;
	c_Holder m_currentHolder;
	int m_isFaceDown;
	float m_firstPosX;
	float m_firstPosY;
	int m_showFace;
	int m_blocked;
	c_CardBlocker m_cardBlocker;
	int m_moving;
	int m_canClickOn;
	float m_newr;
	float m_oldr;
	float m_moveSpeed;
	boolean m_scatter;
	int m_flipCard;
	float m_moveTimer;
	int m_movementMode;
	int m_shake;
	float m_shakeSpeed;
	float m_shakeTimer;
	float m_oShakeTimer;
	c_Holder m_oldHolder;
	boolean m_deleteWhenOffScreen;
	boolean m_fromGrinder;
	/**
	 * Shared by every card: it multiplies image sizes in the overlap test and the draw scales, and
	 * c_CardUnblocker scales itself by it too.
	 */
	static float m_ScaleAmount;
	int m_unblocker;
	c_CardUnblocker m_cardUnblocker;
	int m_moveBackToOrigin;
	int m_key;
	int m_lastCard;
	public c_Card(){
		super();
		m_suit="";
		m_value=0;
		m_shuffleOrder=0;
		m_pos=0;
		m_flipSpeed=.0f;
		m_cardBack=null;
		m_currentHolder=null;
		m_isFaceDown=0;
		m_oldHolder=null;
		m_firstPosX=.0f;
		m_firstPosY=.0f;
		m_showFace=0;
		m_blocked=0;
		m_cardBlocker=null;
		m_moving=0;
		m_canClickOn=0;
		m_newr=.0f;
		m_oldr=.0f;
		m_moveSpeed=.035f;
		m_scatter=false;
		m_flipCard=0;
		m_moveTimer=.0f;
		m_movementMode=0;
		m_shake=0;
		m_shakeSpeed=.7f;
		m_shakeTimer=.0f;
		// Base phase length for the shake; ShakeCardMovement derives every phase duration from it.
		m_oShakeTimer=3.0f;
		m_deleteWhenOffScreen=false;
		m_fromGrinder=false;
		m_unblocker=0;
		m_cardUnblocker=null;
		m_moveBackToOrigin=0;
		m_key=0;
		m_lastCard=0;
	}
	/**
	 * m_pos starts equal to the shuffle order and Draw uses it as the image frame. A flip speed of
	 * .04 makes a flip last 25 units of delta time (1/.04).
	 */
	public final c_Card m_Card_new(String t_suit,int t_value,int t_shuffleOrder){
		super.m_Sprite_new2();
		this.m_suit=t_suit;
		this.m_value=t_value;
		this.m_shuffleOrder=t_shuffleOrder;
		this.m_pos=t_shuffleOrder;
		this.m_flipSpeed=.04f;
		return this;
	}
	public final c_Card m_Card_new2(){
		super.m_Sprite_new2();
		return this;
	}
	/**
	 * Writes both the current and the origin coordinates, so both start at the given point.
	 */
	public final void p_SetPosition(float t_x,float t_y){
		this.m_x=t_x;
		this.m_ox=t_x;
		this.m_y=t_y;
		this.m_oy=t_y;
	}
	// A card is covered when a still card overlaps the bottom edge strip of this card.
	public final void p_CheckOverlap(){
		if(!this.m_scatter){
			int t_overlap=0;
			// Trims 5 pixels from the left of both rectangles, so cards that only touch side to
			// side do not count as overlapping.
			int t_overlapLip=5;
			c_CardStack t_cards=c_GameScreen.m_GetInstance().m_level.m_gameCardPile.m_cards;
			// The probe is a 1-pixel-high strip along this card's scaled bottom edge. For example,
			// with w=100, w2=50, h2=70, scale 1 and a card at (200,300), the strip is x0=150,
			// y0=369, w0=100.
			int t_x0=(int)(this.m_x-this.m_image.m_w2*c_Card.m_ScaleAmount);
			int t_y0=(int)(this.m_y+this.m_image.m_h2*c_Card.m_ScaleAmount-1.0f);
			int t_w0=(int)(this.m_image.m_w*c_Card.m_ScaleAmount);
			int t_h0=1;
			c_Enumerator20 t_=t_cards.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Card t_c=t_.p_NextObject();
				if(this!=t_c){
					int t_x1=t_x0+t_overlapLip;
					int t_y1=t_y0;
					int t_w1=t_w0-t_overlapLip;
					int t_h1=t_h0;
					float t_x2=t_c.m_x-t_c.m_image.m_w2*c_Card.m_ScaleAmount+t_overlapLip;
					float t_y2=t_c.m_y-t_c.m_image.m_h2*c_Card.m_ScaleAmount;
					float t_w2=t_c.m_image.m_w*c_Card.m_ScaleAmount-t_overlapLip;
					float t_h2=t_c.m_image.m_h*c_Card.m_ScaleAmount;
					if(bb_functions.g_RectsOverlap(t_x1,t_y1,t_w1,t_h1,t_x2,t_y2,t_w2,t_h2)!=0){
						// A card that is still moving never covers another card.
						if(t_c.m_moving==0){
							t_overlap=1;
						}
					}
				}
			}
			// The flip request and clickability are only updated while this card is still; while
			// it moves they keep their last values.
			if(this.m_moving==0){
				if(t_overlap==0){
					if(this.m_isFaceDown!=0){
						this.m_flipCard=1;
					}
					this.m_canClickOn=1;
				}else{
					// A covered card that is face up (m_isFaceDown 0) asks to flip face down and
					// becomes unclickable.
					if(this.m_isFaceDown==0){
						this.m_flipCard=1;
					}
					this.m_canClickOn=0;
				}
			}
		}
	}
	// Flip animation: scaleX passes through zero while scaleY bulges up to t_maxY.
	public final void p_ShowFrontOfCard(){
		if(!this.m_scatter){
			// When m_showFace is set, a still card is forced toward face up. CheckOverlap runs
			// later in the same Update4 and can set m_flipCard again.
			if(this.m_showFace!=0){
				if(this.m_moving==0){
					if(this.m_isFaceDown!=0){
						this.m_flipCard=1;
					}else{
						this.m_flipCard=0;
					}
				}
			}
			float t_maxY=1.17f;
			if(this.m_flipCard!=0){
				// The flip progresses by m_flipSpeed times frame delta, so its duration is
				// independent of frame rate.
				this.m_timer+=this.m_flipSpeed*bb_framework.g_dt.m_delta;
				int t_whichWay=0;
				if(this.m_isFaceDown==0){
					this.m_scaleX=bb_math2.g_TweenSmooth(1.0f,-1.0f,this.m_timer);
					if(this.m_timer<.5f){
						// scaleY rises to 1.17 over the first half and falls back over the second.
						// At timer 0.25 the rising tween is at 0.5; at 0.75, (0.75-.5)*2 = 0.5 of
						// the falling tween.
						this.m_scaleY=bb_math2.g_TweenSmooth(1.0f,t_maxY,this.m_timer*2.0f);
					}else{
						this.m_scaleY=bb_math2.g_TweenSmooth(t_maxY,1.0f,(this.m_timer-.5f)*2.0f);
					}
					t_whichWay=0;
				}else{
					this.m_scaleX=bb_math2.g_TweenSmooth(-1.0f,1.0f,this.m_timer);
					if(this.m_timer<.5f){
						this.m_scaleY=bb_math2.g_TweenSmooth(1.0f,t_maxY,this.m_timer*2.0f);
					}else{
						this.m_scaleY=bb_math2.g_TweenSmooth(t_maxY,1.0f,(this.m_timer-.5f)*2.0f);
					}
					t_whichWay=1;
				}
				// The timer usually overshoots 1, so the scales are snapped to exact values before
				// the face state is toggled and the flip is cleared.
				if(this.m_timer>=1.0f){
					if(t_whichWay==0){
						this.m_scaleX=-1.0f;
					}else{
						this.m_scaleX=1.0f;
					}
					this.m_scaleY=1.0f;
					this.m_isFaceDown=(this.m_isFaceDown==0 ? 1 : 0);
					this.m_timer=0.0f;
					this.m_flipCard=0;
				}
			}else{
				// The timer is held at zero when no flip is pending, so every flip starts from the
				// beginning.
				this.m_timer=0.0f;
			}
		}
	}
	/**
	 * Advances each attached sprite once per frame and releases it once its m_state equals 2.
	 */
	public final void p_ManageBlockers(){
		if(this.m_cardBlocker!=null){
			this.m_cardBlocker.p_Update2();
			if(this.m_cardBlocker.m_state==2){
				this.m_cardBlocker=null;
			}
		}
		if(this.m_cardUnblocker!=null){
			this.m_cardUnblocker.p_Update2();
			if(this.m_cardUnblocker.m_state==2){
				this.m_cardUnblocker=null;
			}
		}
	}
	public final void p_Update4(int t_checkOverlap){
		this.p_ShowFrontOfCard();
		this.p_ManageBlockers();
		if(t_checkOverlap!=0){
			this.p_CheckOverlap();
		}
		if(this.m_shake!=0){
			this.p_ShakeCardMovement();
		}
		if(this.m_deleteWhenOffScreen){
			// A card counts as off screen once its centre is more than half its image height past
			// the bottom or top edge. It needs a non-null m_currentHolder, and removing it
			// re-enables clicks on the game screen.
			if(this.m_y>=bb_framework.g_SCREEN_HEIGHT+this.m_image.m_h2 || this.m_y<=.0f-this.m_image.m_h2){
				bb_functions.g_DebugPrint("Removing card when off screen!");
				int t_index=this.m_currentHolder.m_cards.p_FindItem(this);
				this.m_currentHolder.m_cards.p_Remove(t_index);
				c_GameScreen.m_GetInstance().m_canClick=1;
			}
		}
	}
	// Rocks the card back and forth through states 1..5, then restores it in state 6.
	public final void p_ShakeCardMovement(){
		float t_cardScale=1.0f;
		float t_rspeedy=this.m_shakeSpeed*t_cardScale;
		// Rotation alternates direction with phase lengths 3, 6, 6, 6, 3 (from m_oShakeTimer 3).
		// At speed .7 that swings -2.1, +2.1, -2.1, +2.1 and ends back near 0 around the start
		// angle.
		if(this.m_shake==1){
			this.m_rotation-=bb_framework.g_dt.m_delta*t_rspeedy;
			if(this.m_shakeTimer>0.0f){
				this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
			}else{
				this.m_shake=2;
				this.m_shakeTimer=this.m_oShakeTimer*2.0f*t_cardScale;
			}
		}else if(this.m_shake==2){
			this.m_rotation+=bb_framework.g_dt.m_delta*t_rspeedy;
			if(this.m_shakeTimer>0.0f){
				this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
			}else{
				this.m_shake=3;
				this.m_shakeTimer=this.m_oShakeTimer*2.0f*t_cardScale;
			}
		}else if(this.m_shake==3){
			this.m_rotation-=bb_framework.g_dt.m_delta*t_rspeedy;
			if(this.m_shakeTimer>0.0f){
				this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
			}else{
				this.m_shake=4;
				this.m_shakeTimer=this.m_oShakeTimer*2.0f*t_cardScale;
			}
		}else if(this.m_shake==4){
			this.m_rotation+=bb_framework.g_dt.m_delta*t_rspeedy;
			if(this.m_shakeTimer>0.0f){
				this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
			}else{
				this.m_shake=5;
				this.m_shakeTimer=this.m_oShakeTimer*t_cardScale;
			}
		}else if(this.m_shake==5){
			this.m_rotation-=bb_framework.g_dt.m_delta*t_rspeedy;
			if(this.m_shakeTimer>0.0f){
				this.m_shakeTimer-=bb_framework.g_dt.m_delta*1.0f;
			}else{
				this.m_shake=6;
				this.m_shakeTimer=this.m_oShakeTimer;
			}
		}else if(this.m_shake==6){
			// Restores the position and rotation saved by SetUpShake, removing any drift from the
			// extra frame each phase runs once its timer hits zero.
			this.m_x=this.m_ox;
			this.m_y=this.m_oy;
			this.m_rotation=this.m_oldr;
			this.m_shake=0;
		}
	}
	public final void p_SetUpShake(float t_speed){
		// Ignored while a shake is running, so the saved origin and rotation cannot be overwritten
		// mid-shake.
		if(this.m_shake==0){
			this.m_oldr=this.m_rotation;
			this.m_ox=this.m_x;
			this.m_oy=this.m_y;
			this.m_shake=1;
			this.m_shakeSpeed=t_speed;
			this.m_shakeTimer=this.m_oShakeTimer*1.0f;
		}
	}
	@Override
	public final void p_Draw(){
		bb_graphics.g_SetAlpha(this.m_alpha);
		// The colour is forced to white only for cards with no blocker or unblocker flag.
		// Otherwise the colour already set by the caller tints the card.
		if(this.m_blocked<=0 && this.m_unblocker<=0){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		// Card faces have scaleX > 0; when scaleX is zero or negative the back is drawn, so the
		// image switches at the midpoint of a flip.
		if(this.m_scaleX<=0.0f){
			bb_graphics.g_DrawImage2(this.m_cardBack.m_image,this.m_x,this.m_y,this.m_rotation,this.m_scaleX*c_Card.m_ScaleAmount,this.m_scaleY*c_Card.m_ScaleAmount,0);
		}else{
			// An attached unblocker is drawn in place of the face at the card's position and
			// rotation; only its scaleX is copied, and its scaleY keeps its construction value.
			if(this.m_cardUnblocker!=null){
				this.m_cardUnblocker.m_x=this.m_x;
				this.m_cardUnblocker.m_y=this.m_y;
				this.m_cardUnblocker.m_rotation=this.m_rotation;
				this.m_cardUnblocker.m_scaleX=this.m_scaleX*c_Card.m_ScaleAmount;
				this.m_cardUnblocker.p_Draw();
			}else{
				bb_graphics.g_DrawImage2(this.m_image.m_image,this.m_x,this.m_y,this.m_rotation,this.m_scaleX*c_Card.m_ScaleAmount,this.m_scaleY*c_Card.m_ScaleAmount,this.m_pos);
			}
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}

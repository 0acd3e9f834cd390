/*
 * Runs a timed burger-building mini-game as a lazily created singleton overlay: a random recipe
 * stack is shown at the left, and each click on an ingredient button drops that item onto a plate.
 * The recipe is built from the bottom bun upward, and the bell is rung to serve the burger. p_Load
 * must run once to build the menus, animations and dialog; p_Show then calls p_Init to reset the
 * round, and after that p_Update2 and p_Render are driven every frame. p_Update2 handles the fade
 * in and out, runs p_Logic (input, clock, arrow and state machine) unless the finish animation is
 * playing, and always runs p_ExtraMiniGameLogic (falling and bouncing items, failure handling).
 * Most of the methods share the integer m_state (1 building, 4 recipe complete, 2 served, 7
 * hiding, 6 next burger, 8 growing in, 3 time up, 9 ended) and the m_failing flag.
 */
package com.belmerix.csusatripeaks;

class c_BurgerScreen extends c_Screen{
	c_GameImage m_title;
	c_SimpleMenu m_burgerMenu;
	c_GameImage m_backMenu;
	int m_backMenuX;
	int m_backMenuY;
	c_AnimationTimer m_startAnim;
	c_Sprite m_startSprite;
	c_AnimationTimer m_endAnim;
	c_Sprite m_endSprite;
	c_SimpleDialog m_tutorialDialog;
	int m_miniGameW;
	int m_startX;
	int m_miniGameH;
	int m_startY;
	int m_endX;
	int m_endY;
	c_Clock m_clock;
	c_Sprite m_arrowImage;
	/**
	 * 0 while play is normal, 1 after a wrong item or an early bell while items settle, and 2 once
	 * the failure shrink has started; p_NewBurger clears it back to 0.
	 */
	int m_failing;
	/**
	 * Food id the player must pick next (0 bottom bun, 1 to 6 fillings, 7 top bun), copied from
	 * the recipe entry at m_currentFoodIndex.
	 */
	int m_currentFood;
	int m_state;
	/**
	 * Y at which the next dropped item lands; each correct drop moves it up by m_foodDiffY so the
	 * stack grows upward.
	 */
	int m_foodStartY;
	int m_foodStartX;
	/**
	 * Items the player has dropped onto the plate, in drop order; this is separate from the recipe
	 * in m_currentFoodList.
	 */
	c_List10 m_food;
	int m_foodDiffY;
	/**
	 * Index into m_currentFoodList of the recipe entry still needed; it counts down from the
	 * bottom bun, and -1 means the recipe is complete.
	 */
	int m_currentFoodIndex;
	/**
	 * Target recipe, ordered top bun first, then fillings, then bottom bun last.
	 */
	c_List10 m_currentFoodList;
	int m_currentFoodX;
	int m_currentFoodY;
	/**
	 * Arrow x at which it sits beside the recipe column, recorded by p_Init and reused as the
	 * arrow's tween target for each recipe entry.
	 */
	float m_startArrowX;
	float m_miniFoodScale;
	c_List11 m_foodButtons;
	float m_miniCurrentFoodScale;
	/**
	 * Negative so p_Logic shrinks the recipe; p_NewBurger takes its absolute value to grow a new
	 * recipe in.
	 */
	float m_burgerScaleSpeed;
	int m_burgerScaleTimeLength;
	int m_foodListX;
	int m_foodListY;
	int m_time;
	int m_clockPosX;
	int m_clockPosY;
	c_GameImage m_plate;
	int m_plateX;
	int m_plateY;
	/**
	 * Sets layout constants, e.g. a 640x480 mini-game area, 18 pixels of stack rise per item, 0.7
	 * recipe scale and 0.8 for the highlighted entry.
	 */
	public final c_BurgerScreen m_BurgerScreen_new(){
		super.m_Screen_new("");
		m_title=null;
		m_burgerMenu=null;
		m_backMenu=null;
		m_backMenuX=0;
		m_backMenuY=0;
		m_startAnim=null;
		m_startSprite=null;
		m_endAnim=null;
		m_endSprite=null;
		m_tutorialDialog=null;
		m_miniGameW=640;
		m_startX=0;
		m_miniGameH=480;
		m_startY=0;
		m_endX=0;
		m_endY=0;
		m_clock=null;
		m_arrowImage=null;
		m_failing=0;
		m_currentFood=0;
		m_state=0;
		m_foodStartY=0;
		m_foodStartX=0;
		m_food=null;
		m_foodDiffY=18;
		m_currentFoodIndex=0;
		m_currentFoodList=null;
		m_currentFoodX=0;
		m_currentFoodY=0;
		m_startArrowX=.0f;
		m_miniFoodScale=.7f;
		m_foodButtons=null;
		m_miniCurrentFoodScale=.8f;
		m_burgerScaleSpeed=-.05f;
		m_burgerScaleTimeLength=600;
		m_foodListX=0;
		m_foodListY=0;
		m_time=0;
		m_clockPosX=1150;
		m_clockPosY=200;
		m_plate=null;
		m_plateX=0;
		m_plateY=0;
		m_name="BurgerScreen";
		return this;
	}
	static c_BurgerScreen m_instance;
	/**
	 * The first call creates and initialises the single instance; later calls return it.
	 */
	public static c_BurgerScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=(new c_BurgerScreen().m_BurgerScreen_new());
		}
		return m_instance;
	}
	/**
	 * Must run before p_Show because p_Init, p_Logic and p_Render use the menu, animations and
	 * dialog built here.
	 */
	@Override
	public final void p_Load(){
		m_title=bb_framework.g_diddyGame.m_images.p_Find2("HeaderMiniGameBurger",false);
		m_burgerMenu=c_SimpleMenu.m_LoadMenuJson("burgermenu.json");
		m_backMenu=bb_framework.g_diddyGame.m_images.p_Find2("backMenu",false);
		// Centres the back panel horizontally and places it 60 pixels above the burger menu.
		m_backMenuX=(int)(bb_framework.g_SCREEN_WIDTH2-m_backMenu.m_w2);
		m_backMenuY=(int)(m_burgerMenu.m_y-60.0f);
		// The start animation lasts 1000 and the finish animation 1500 time units; p_EndMiniGame
		// starts the finish one and its end triggers the fade-out in p_Update2.
		m_startAnim=new c_AnimationTimer().m_AnimationTimer_new(1000,false,false,false,false);
		m_startSprite=new c_Sprite().m_Sprite_new(bb_.g_game.m_images.p_Find2("start",false),bb_framework.g_SCREEN_WIDTH2,bb_framework.g_SCREEN_HEIGHT2);
		m_endAnim=new c_AnimationTimer().m_AnimationTimer_new(1500,true,false,false,false);
		m_endSprite=new c_Sprite().m_Sprite_new(bb_.g_game.m_images.p_Find2("finish",false),bb_framework.g_SCREEN_WIDTH2,bb_framework.g_SCREEN_HEIGHT2);
		c_SimpleMenu t_tutorialDialogMenu=c_SimpleMenu.m_LoadMenuJson("tutorialmenu.json");
		t_tutorialDialogMenu.p_SetButtonDrawDelegate((new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new()));
		m_tutorialDialog=(new c_SimpleDialog().m_SimpleDialog_new(t_tutorialDialogMenu,bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false)));
		m_tutorialDialog.p_SetTitle("",bb_framework.g_SCREEN_WIDTH2,150.0f,0,0,0,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		m_tutorialDialog.p_SetText("",bb_framework.g_SCREEN_WIDTH2,240.0f,0,0,0,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		m_tutorialDialog.p_SetText1("",bb_framework.g_SCREEN_WIDTH2,290.0f,0,0,0,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		m_tutorialDialog.p_SetText2("",bb_framework.g_SCREEN_WIDTH2,340.0f,0,0,0,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		m_tutorialDialog.p_SetText3("",bb_framework.g_SCREEN_WIDTH2,390.0f,0,0,0,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		m_tutorialDialog.p_SetText4("",bb_framework.g_SCREEN_WIDTH2,440.0f,0,0,0,(new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new()));
		m_tutorialDialog.m_imagesDrawDelegate=(new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new());
	}
	/**
	 * Places the mini-game rectangle centred on screen but shifted 100 pixels left, e.g. startY =
	 * SCREEN_HEIGHT2 - 240 for the 480-high area.
	 */
	@Override
	public final void p_Start2(){
		m_startX=(int)(bb_framework.g_SCREEN_WIDTH2-(m_miniGameW/2)-100.0f);
		m_startY=bb_framework.g_SCREEN_HEIGHT2-(m_miniGameH/2);
		m_endX=(int)(bb_framework.g_SCREEN_WIDTH2/2.0f+(m_miniGameW/2));
		m_endY=(int)(bb_framework.g_SCREEN_HEIGHT2/2.0f+(m_miniGameH/2));
	}
	/**
	 * Returns 0 without doing anything if the finish animation is already running, so repeated
	 * skip or time-up calls cannot restart it.
	 */
	public final int p_EndMiniGame(int t_win){
		if(m_endAnim.m_active){
			return 0;
		}
		m_endAnim.p_Start2();
		return 1;
	}
	/**
	 * Switches p_Update2 into its fade-out branch, which calls p_Hide once the timer passes 1.
	 */
	public final void p_CloseMiniGame(){
		m_hiding=true;
		m_timer=0.0f;
	}
	/**
	 * Marks the recipe entry at m_currentFoodIndex as current, copies its food id and position,
	 * and aims the arrow at it; with a negative index it aims the arrow at the bell instead.
	 */
	public final void p_SetCurrentFoodValue(){
		int t_i=0;
		c_Enumerator23 t_=m_currentFoodList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Food t_f=t_.p_NextObject();
			// Every entry is cleared first so only the matching index stays flagged for the larger
			// highlight scale in p_Logic.
			t_f.m_Current=0;
			if(t_i==m_currentFoodIndex){
				m_currentFood=t_f.m_food;
				t_f.m_Current=1;
				// The arrow target sits one image width left of the entry, at its y; the tween
				// starts from the arrow's present position and rotation.
				m_currentFoodX=(int)(t_f.m_x-t_f.m_image.m_w);
				m_currentFoodY=(int)t_f.m_y;
				m_arrowImage.m_ey=(float)m_currentFoodY;
				m_arrowImage.m_oy=m_arrowImage.m_y;
				m_arrowImage.m_timer=0.0f;
				m_arrowImage.m_ox=m_arrowImage.m_x;
				m_arrowImage.m_ex=m_startArrowX;
				m_arrowImage.m_oldRotation=m_arrowImage.m_rotation;
				m_arrowImage.m_newRotation=0.0f;
			}
			t_i+=1;
		}
		// burger complete: point the arrow at the bell button
		if(m_currentFoodIndex<0){
			// State 4 makes p_Controls ignore further ingredient clicks and makes the bell serve
			// the burger.
			m_state=4;
			c_Enumerator23 t_2=m_currentFoodList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Food t_fl=t_2.p_NextObject();
				// Drops any highlight so every recipe entry is back at the plain mini scale.
				t_fl.p_SetScaleXY(m_miniFoodScale,m_miniFoodScale);
			}
			int t_hyy=0;
			int t_hxx=0;
			c_Enumerator24 t_3=m_foodButtons.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_FoodButton t_fb=t_3.p_NextObject();
				// Food id 8 is the bell button; if several matched, the last one would win.
				if(t_fb.m_food==8){
					m_currentFoodX=t_fb.m_x;
					m_currentFoodY=t_fb.m_y;
					t_hyy=(int)t_fb.m_fgi.m_h2;
					t_hxx=(int)t_fb.m_fgi.m_w2;
				}
			}
			// Points at the bell's top centre and turns the arrow 90 degrees from its current
			// rotation over the next tween.
			m_arrowImage.m_ex=(float)(m_currentFoodX+t_hxx);
			m_arrowImage.m_ey=(float)(m_currentFoodY-t_hyy);
			m_arrowImage.m_oy=m_arrowImage.m_y;
			m_arrowImage.m_timer=0.0f;
			m_arrowImage.m_oldRotation=m_arrowImage.m_rotation;
			m_arrowImage.m_newRotation=m_arrowImage.m_rotation-90.0f;
		}
	}
	/**
	 * Only called by p_Logic while m_failing is 0 and the clock is running; handles ingredient
	 * menu clicks, button frame timers and bell clicks.
	 */
	public final void p_Controls(){
		m_burgerMenu.p_Update2();
		// Button names map to food ids in the chain below: bottom bun 0, burger 1, cheese 2,
		// ketchup 3, lettuce 4, onion 5, tomato 6, top bun 7.
		String[] t_buttons=new String[]{"btBottomBun","btBurger","btCheese","btKetchup","btLettuce","btOnion","btTopBun","btTomato"};
		if(m_burgerMenu.p_Clicked("Skip")!=0){
			p_EndMiniGame(0);
		}
		String[] t_=t_buttons;
		int t_2=0;
		while(t_2<t_.length){
			String t_buttonName=t_[t_2];
			t_2+=1;
			// More than one button could register in the same frame; each is handled in the order
			// of this array.
			if(m_burgerMenu.p_Clicked(t_buttonName)!=0){
				c_SimpleButton t_fb=m_burgerMenu.p_FindButton(t_buttonName);
				String t_foodImage="";
				String t_22=t_buttonName;
				// map the button to its food image and food id
				if(t_22.compareTo("btTopBun")==0){
					t_foodImage="topbun";
					t_fb.m_data=7;
				}else{
					if(t_22.compareTo("btBurger")==0){
						t_foodImage="burger";
						t_fb.m_data=1;
					}else{
						if(t_22.compareTo("btCheese")==0){
							t_foodImage="cheese";
							t_fb.m_data=2;
						}else{
							if(t_22.compareTo("btKetchup")==0){
								t_foodImage="ketchup";
								t_fb.m_data=3;
							}else{
								if(t_22.compareTo("btBottomBun")==0){
									t_foodImage="bottombun";
									t_fb.m_data=0;
								}else{
									if(t_22.compareTo("btLettuce")==0){
										t_foodImage="lettuce";
										t_fb.m_data=4;
									}else{
										if(t_22.compareTo("btOnion")==0){
											t_foodImage="slicedOnions";
											t_fb.m_data=5;
										}else{
											if(t_22.compareTo("btTomato")==0){
												t_foodImage="tomato";
												t_fb.m_data=6;
											}
										}
									}
								}
							}
						}
					}
				}
				int t_ok=0;
				// A click counts as correct only if it matches the next needed item and the recipe
				// is not already complete.
				if(t_fb.m_data==m_currentFood && m_state!=4){
					t_ok=1;
				}
				c_GameImage t_extraImage=bb_framework.g_diddyGame.m_images.p_Find2(t_foodImage,false);
				// Once the recipe is complete (state 4), ingredient clicks do nothing at all.
				if(m_state!=4){
					if(t_ok!=0){
						// The top bun lands 15 pixels higher than the usual spacing, so with 18
						// per item it sits 33 pixels above the item below.
						if(m_currentFood==7){
							m_foodStartY-=15;
						}
						c_Food t_ff=c_Food.m_CreateFood(t_extraImage,m_foodStartX,m_foodStartY,t_fb.m_data);
						t_ff.m_fall=1;
						t_ff.m_tweengo=1;
						// Each dropped item starts one image height above the top of the screen
						// and falls to m_foodStartY; p_ExtraMiniGameLogic runs the fall.
						t_ff.m_y=(float)(-t_extraImage.m_h);
						t_ff.m_oy=t_ff.m_y;
						t_ff.m_ey=(float)m_foodStartY;
						t_ff.m_timer=0.0f;
						m_food.p_AddLast6(t_ff);
						// One point per correct item; a served burger earns one more in p_Logic
						// state 2.
						c_GameScreen.m_GetInstance().m_player.m_roundScore+=1;
						m_foodStartY-=m_foodDiffY;
						// Moving the index down and calling p_SetCurrentFoodValue advances the
						// arrow; at index 0 (top bun) this makes it -1 and switches to state 4.
						m_currentFoodIndex-=1;
						p_SetCurrentFoodValue();
					}else{
						// A wrong item still falls onto the stack at the same height, but
						// m_foodStartY is not raised.
						c_Food t_ff2=c_Food.m_CreateFood(t_extraImage,m_foodStartX,m_foodStartY,t_fb.m_data);
						t_ff2.m_fall=1;
						t_ff2.m_tweengo=1;
						t_ff2.m_y=(float)(-t_extraImage.m_h);
						t_ff2.m_oy=t_ff2.m_y;
						t_ff2.m_ey=(float)m_foodStartY;
						t_ff2.m_timer=0.0f;
						m_food.p_AddLast6(t_ff2);
						// Stops further p_Controls calls; p_ExtraMiniGameLogic waits for all items
						// to settle, then starts the failure sequence.
						m_failing=1;
						if(m_state==4){
							if(t_fb.m_data==8){
								m_state=2;
							}
						}
					}
				}
			}
		}
		c_Enumerator24 t_3=m_foodButtons.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_FoodButton t_fb2=t_3.p_NextObject();
			// A pressed button shows frame 1 for 20 time units of delta, then reverts to frame 0.
			if(t_fb2.m_frameTimer>0.0f){
				t_fb2.m_frameTimer-=1.0f*bb_framework.g_dt.m_delta;
			}else{
				t_fb2.m_frame=0;
			}
		}
		int t_lmh=bb_framework.g_diddyGame.m_mouseHit;
		if(t_lmh!=0){
			c_Enumerator24 t_4=m_foodButtons.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_FoodButton t_fb3=t_4.p_NextObject();
				// Hit test treats the mouse as a 1x1 rectangle against each button's image bounds.
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,1.0f,1.0f,t_fb3.m_x,t_fb3.m_y,t_fb3.m_gi.m_w,t_fb3.m_gi.m_h)!=0){
					if(t_fb3.m_food==8){
						// Ringing the bell stops all plate animations and snaps items back to full
						// scale.
						c_Enumerator23 t_5=m_food.p_ObjectEnumerator();
						while(t_5.p_HasNext()){
							c_Food t_f=t_5.p_NextObject();
							t_f.m_bounce=0;
							t_f.p_SetScaleXY(1.0f,1.0f);
							t_f.m_tweengo=0;
						}
						t_fb3.m_frame=1;
						t_fb3.m_frameTimer=20.0f;
						bb_framework.g_diddyGame.m_sounds.p_Find("bell").p_Play(-1,false);
						// Serving in state 4 moves to state 2; ringing with an unfinished but
						// non-empty stack counts as a failure, and ringing on an empty plate does
						// nothing more.
						if(m_state==4){
							m_state=2;
						}else{
							if(m_food.p_Count()>0){
								m_failing=1;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Advances the shrink set up by state 2 or by the failure path, and moves to state 6 once
	 * everything has reached zero scale.
	 */
	public final void p_HideBurger(){
		int t_done=1;
		// During a failure the recipe stays visible, because the same recipe is retried.
		if(m_failing==0){
			c_Enumerator23 t_=m_currentFoodList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Food t_f=t_.p_NextObject();
				t_f.p_ManageScale();
				if(t_f.m_scaleX<=0.0f || t_f.m_scaleY<=0.0f){
					t_f.m_scaleX=0.0f;
					t_f.m_scaleY=0.0f;
				}
			}
		}
		c_Enumerator23 t_2=m_food.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Food t_f2=t_2.p_NextObject();
			t_f2.p_ManageScale();
			if(t_f2.m_scaleX<=0.0f || t_f2.m_scaleY<=0.0f){
				t_f2.m_scaleX=0.0f;
				t_f2.m_scaleY=0.0f;
			}
		}
		c_Enumerator23 t_3=m_food.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_Food t_f3=t_3.p_NextObject();
			if(t_f3.m_scaleX>0.0f || t_f3.m_scaleY>0.0f){
				t_done=0;
			}
		}
		if(m_failing==0){
			c_Enumerator23 t_4=m_currentFoodList.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_Food t_f4=t_4.p_NextObject();
				if(t_f4.m_scaleX>0.0f || t_f4.m_scaleY>0.0f){
					t_done=0;
				}
			}
		}
		// Done only when every plate item and, if not failing, every recipe entry has reached
		// zero; an empty plate alone does not block it.
		if(t_done==1){
			m_state=6;
		}
	}
	/**
	 * Landing height for the first item, i.e. m_startY + 480 - 245, which is 235 pixels below the
	 * top of the mini-game area.
	 */
	public final int p_GetStartY(){
		return m_startY+m_miniGameH-225-20;
	}
	/**
	 * Builds a new random recipe list, resets the landing height and selects the bottom bun as the
	 * first item needed.
	 */
	public final void p_CreateNewFood(){
		m_foodStartY=p_GetStartY();
		m_currentFoodList=(new c_List10().m_List_new());
		m_foodListX=m_startX;
		// The first row is pushed down by the top bun's scaled height; each later row is 85 pixels
		// lower, e.g. with two fillings the rows sit at y, y+85, y+170 and y+255.
		m_foodListY=(int)(m_startY+bb_framework.g_diddyGame.m_images.p_Find2("topbun",false).m_h*m_miniFoodScale);
		int t_foodListGap=85;
		c_Food t_ff=c_Food.m_CreateFood(bb_framework.g_diddyGame.m_images.p_Find2("topbun",false),m_foodListX,m_foodListY,7);
		m_currentFoodList.p_AddLast6(t_ff);
		m_foodListY+=t_foodListGap;
		int t_numberOfFillings=bb_functions.g_Rand(1,4);
		int t_randFood=0;
		int t_lastFood=-1;
		for(int t_i=1;t_i<=t_numberOfFillings;t_i=t_i+1){
			// Rerolls until the filling differs from the previous one, so no two adjacent fillings
			// match, though a filling can still repeat later in the stack.
			for(t_randFood=bb_functions.g_Rand(1,7);t_randFood==t_lastFood;t_randFood=bb_functions.g_Rand(1,7)){
			}
			t_lastFood=t_randFood;
			c_GameImage t_gi=null;
			int t_1=t_randFood;
			if(t_1==1){
				t_gi=bb_framework.g_diddyGame.m_images.p_Find2("burger",false);
			}else{
				if(t_1==2){
					t_gi=bb_framework.g_diddyGame.m_images.p_Find2("cheese",false);
				}else{
					if(t_1==3){
						t_gi=bb_framework.g_diddyGame.m_images.p_Find2("ketchup",false);
					}else{
						if(t_1==4){
							t_gi=bb_framework.g_diddyGame.m_images.p_Find2("lettuce",false);
						}else{
							if(t_1==5){
								t_gi=bb_framework.g_diddyGame.m_images.p_Find2("slicedOnions",false);
							}else{
								if(t_1==6){
									t_gi=bb_framework.g_diddyGame.m_images.p_Find2("tomato",false);
								}
							}
						}
					}
				}
			}
			t_ff=c_Food.m_CreateFood(t_gi,m_foodListX,m_foodListY,t_randFood);
			m_currentFoodList.p_AddLast6(t_ff);
			m_foodListY+=t_foodListGap;
		}
		// The bottom bun is added last, so the highest index is the first item the player must
		// supply.
		t_ff=c_Food.m_CreateFood(bb_framework.g_diddyGame.m_images.p_Find2("bottombun",false),m_foodListX,m_foodListY,0);
		m_currentFoodList.p_AddLast6(t_ff);
		c_Enumerator23 t_=m_currentFoodList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Food t_f=t_.p_NextObject();
			t_f.p_SetScaleXY(m_miniFoodScale,m_miniFoodScale);
		}
		// For example, with two fillings the count is 4, the index starts at 3 (bottom bun) and is
		// counted down to 0 (top bun).
		m_currentFoodIndex=m_currentFoodList.p_Count()-1;
		p_SetCurrentFoodValue();
	}
	/**
	 * After a success it makes a fresh recipe that grows in (state 8); after a failure it keeps
	 * the recipe and restarts it from the bottom bun (state 1). The plate is emptied in both
	 * cases.
	 */
	public final void p_NewBurger(){
		if(m_failing==0){
			p_CreateNewFood();
			c_Enumerator23 t_=m_currentFoodList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Food t_ff=t_.p_NextObject();
				// A positive speed of 0.05 over 600 time units grows each entry from zero scale.
				t_ff.p_SetupScale(bb_math.g_Abs2(m_burgerScaleSpeed),bb_math.g_Abs2(m_burgerScaleSpeed),m_burgerScaleTimeLength);
				t_ff.p_SetScaleXY(0.0f,0.0f);
			}
		}
		m_food.p_Clear();
		if(m_failing==0){
			m_state=8;
		}else{
			m_failing=0;
			m_currentFoodIndex=m_currentFoodList.p_Count()-1;
			p_SetCurrentFoodValue();
			m_foodStartY=p_GetStartY();
			m_state=1;
		}
	}
	/**
	 * Grows the recipe entries and caps them at the mini scale; returns to state 1 once every
	 * entry has reached it.
	 */
	public final void p_ShowBurger(){
		int t_done=1;
		c_Enumerator23 t_=m_currentFoodList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Food t_f=t_.p_NextObject();
			t_f.p_ManageScale();
			if(t_f.m_scaleX>=m_miniFoodScale){
				t_f.m_scaleX=m_miniFoodScale;
				t_f.m_scaleY=m_miniFoodScale;
			}
		}
		c_Enumerator23 t_2=m_currentFoodList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Food t_f2=t_2.p_NextObject();
			if(t_f2.m_scaleX<m_miniFoodScale){
				t_done=0;
			}
		}
		if(t_done==1){
			m_state=1;
		}
	}
	/**
	 * Runs the tutorial dialog, advances the clock and arrow, takes input while play is normal,
	 * and steps the state machine each frame until the finish animation starts.
	 */
	public final void p_Logic(){
		int t_3;
		m_tutorialDialog.p_Update2();
		// While the dialog is open, only its OK button is handled and the game does not advance.
		if(m_tutorialDialog.m_show){
			if(m_tutorialDialog.m_menu.p_Clicked("OK")!=0){
				m_tutorialDialog.m_show=false;
			}
		}else{
			if(c_Player.m_GetInstance().m_burgerTutorialShown==0){
				m_tutorialDialog.m_show=true;
				m_tutorialDialog.m_title="Burger Run Tutorial";
				m_tutorialDialog.m_text="Build the burger on the left hand side";
				m_tutorialDialog.m_text1=", by selecting the correct button at";
				m_tutorialDialog.m_text2="the bottom of the screen. The arrow";
				m_tutorialDialog.m_text3="will show you which item to select ";
				m_tutorialDialog.m_text4="next.";
				m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
				int t_y=160;
				c_Sprite t_s=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("arrowpointer",false),370.0f,bb_framework.g_SCREEN_HEIGHT2+(float)t_y));
				t_s.p_SetScaleXY(0.85f,0.85f);
				m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_s);
				c_Sprite t_ss=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("burger",false),500.0f,bb_framework.g_SCREEN_HEIGHT2+(float)t_y));
				t_ss.p_SetScaleXY(0.85f,0.85f);
				m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_ss);
				c_Sprite t_sss=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("burgerTutorial",false),950.0f,bb_framework.g_SCREEN_HEIGHT2+(float)t_y));
				t_sss.p_SetScaleXY(0.85f,0.85f);
				m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_sss);
				// Setting the flag on the player means the tutorial is filled and shown only once.
				c_Player.m_GetInstance().m_burgerTutorialShown=1;
			}
			// The round continues while the clock's seconds exceed its maxtime; otherwise the
			// time-up path runs.
			if(m_clock.m_seconds>m_clock.m_maxtime){
				m_clock.p_Manage();
				// Timer speed 0.04 brings the arrow tween to completion after about 25 units of
				// delta.
				if(m_arrowImage.m_timer<1.0f){
					m_arrowImage.m_timerSpeed=0.04f;
					m_arrowImage.m_timer+=m_arrowImage.m_timerSpeed*bb_framework.g_dt.m_delta;
					m_arrowImage.m_x=bb_math2.g_TweenDown(m_arrowImage.m_ox,m_arrowImage.m_ex,m_arrowImage.m_timer);
					m_arrowImage.m_y=bb_math2.g_TweenDown(m_arrowImage.m_oy,m_arrowImage.m_ey,m_arrowImage.m_timer);
					m_arrowImage.m_rotation=bb_math2.g_TweenDown(m_arrowImage.m_oldRotation,m_arrowImage.m_newRotation,m_arrowImage.m_timer);
				}else{
					m_arrowImage.m_timer=1.0f;
				}
				if(m_failing==0){
					p_Controls();
				}
				t_3=m_state;
				// While building, the current recipe entry is drawn at 0.8 and the rest at 0.7.
				if(t_3==1){
					c_Enumerator23 t_=m_currentFoodList.p_ObjectEnumerator();
					while(t_.p_HasNext()){
						c_Food t_fl=t_.p_NextObject();
						if(t_fl.m_Current==1){
							t_fl.p_SetScaleXY(m_miniCurrentFoodScale,m_miniCurrentFoodScale);
						}else{
							t_fl.p_SetScaleXY(m_miniFoodScale,m_miniFoodScale);
						}
					}
				}
			}else{
				// The state 9 check stops the kitchen bell from replaying every frame after time
				// runs out.
				if(m_state!=9){
					bb_framework.g_diddyGame.m_sounds.p_Find("kitchenbell").p_Play(-1,false);
					m_state=3;
				}
			}
			// state machine: 2 served, 7 hiding, 6 new burger, 8 showing, 3 time up
			t_3=m_state;
			if(t_3==1){
			}else{
				// Serving starts two shrinks (plate items at -0.075 over 750, recipe at -0.05 over
				// 600), then p_HideBurger tracks them.
				if(t_3==2){
					m_state=7;
					c_Enumerator23 t_2=m_food.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Food t_f=t_2.p_NextObject();
						t_f.p_SetupScale(-0.075f,-0.075f,750.0f);
					}
					c_Enumerator23 t_4=m_currentFoodList.p_ObjectEnumerator();
					while(t_4.p_HasNext()){
						c_Food t_ff=t_4.p_NextObject();
						t_ff.p_SetupScale(m_burgerScaleSpeed,m_burgerScaleSpeed,m_burgerScaleTimeLength);
					}
					c_GameScreen.m_GetInstance().m_player.m_roundScore+=1;
				}else{
					if(t_3==7){
						p_HideBurger();
					}else{
						if(t_3==6){
							p_NewBurger();
						}else{
							if(t_3==8){
								p_ShowBurger();
							}else{
								// State 9 ensures p_EndMiniGame is called only once.
								if(t_3==3){
									p_EndMiniGame(0);
									m_state=9;
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Called every frame, even during the finish animation, so items already dropped keep falling
	 * and settling.
	 */
	public final void p_ExtraMiniGameLogic(){
		int t_dofail=1;
		// animate food falling onto the plate and bouncing
		c_Enumerator23 t_=m_food.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Food t_f=t_.p_NextObject();
			if(t_f.m_tweengo!=0){
				if(t_f.m_timer<1.0f){
					// The bounce has three stages, each with a timer speed of 0.1: 1 grows the
					// item to 1.1 scale, 2 shrinks it back to 1, and 3 only lets the timer run as
					// a pause.
					if(t_f.m_bounce>0){
						float t_mx=1.1f;
						t_f.m_timerSpeed=0.1f;
						t_f.m_timer+=t_f.m_timerSpeed*bb_framework.g_dt.m_delta;
						int t_4=t_f.m_bounce;
						if(t_4==1){
							t_f.m_scaleX=bb_math2.g_TweenSmooth(1.0f,t_mx,t_f.m_timer);
							t_f.m_scaleY=bb_math2.g_TweenSmooth(1.0f,t_mx,t_f.m_timer);
						}else{
							if(t_4==2){
								t_f.m_scaleX=bb_math2.g_TweenSmooth(t_mx,1.0f,t_f.m_timer);
								t_f.m_scaleY=bb_math2.g_TweenSmooth(t_mx,1.0f,t_f.m_timer);
							}
						}
					}else{
						// A fall eases y from the off-screen start to the landing height at timer
						// speed 0.045.
						if(t_f.m_fall!=0){
							t_f.m_timerSpeed=0.045f;
							t_f.m_timer+=t_f.m_timerSpeed*bb_framework.g_dt.m_delta;
							t_f.m_y=bb_math2.g_TweenUp(t_f.m_oy,t_f.m_ey,t_f.m_timer);
						}
					}
				}else{
					// The timer is clamped at 1, then the item moves to its next stage; ending
					// stage 3 stops the item's animation.
					t_f.m_timer=1.0f;
					int t_5=t_f.m_bounce;
					if(t_5==1){
						t_f.m_bounce=2;
						t_f.m_timer=0.0f;
					}else{
						if(t_5==2){
							t_f.m_bounce=3;
							t_f.m_timer=0.0f;
						}else{
							if(t_5==3){
								t_f.m_tweengo=0;
								t_f.m_bounce=0;
							}
						}
					}
					// On landing the fall flag is cleared, a sound is chosen by food id (3
					// ketchup, 4 lettuce, 1 burger, any other id bread) and the bounce starts.
					if(t_f.m_fall!=0){
						t_f.m_onPlate=1;
						t_f.m_fall=0;
						int t_6=t_f.m_food;
						if(t_6==3){
							bb_framework.g_diddyGame.m_sounds.p_Find("splat").p_Play(-1,false);
						}else{
							if(t_6==4){
								bb_framework.g_diddyGame.m_sounds.p_Find("lettuce").p_Play(-1,false);
							}else{
								if(t_6==1){
									bb_framework.g_diddyGame.m_sounds.p_Find("burger").p_Play(-1,false);
								}else{
									bb_framework.g_diddyGame.m_sounds.p_Find("bread").p_Play(-1,false);
								}
							}
						}
						t_f.m_bounce=1;
						t_f.m_timer=0.0f;
						t_f.m_tweengo=1;
					}
				}
			}
			// Failure is held back while any plate item is still falling or bouncing.
			if(m_failing==1 && (t_f.m_bounce>0 || t_f.m_fall==1)){
				t_dofail=0;
			}
		}
		// Runs once per failure: m_failing becomes 2 and the plate items shrink, then state 7
		// leads through p_HideBurger and p_NewBurger to a retry of the same recipe.
		if(t_dofail!=0 && m_failing==1){
			m_failing=2;
			bb_functions.g_DebugPrint("fail");
			c_Enumerator23 t_2=m_food.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Food t_f2=t_2.p_NextObject();
				t_f2.p_SetupScale(-0.075f,-0.075f,750.0f);
			}
			bb_framework.g_diddyGame.m_sounds.p_Find("wrongmatch").p_Play(-1,false);
			m_state=7;
		}
	}
	/**
	 * Ends the overlay and re-enables clicks on the main game screen.
	 */
	public final void p_Hide(){
		m_active=false;
		c_GameScreen.m_GetInstance().m_canClick=1;
		bb_functions.g_FlushKeys();
	}
	/**
	 * While showing, the overlay fades in to 0.75 and the text to 1; after p_CloseMiniGame it
	 * fades both to 0 and then hides.
	 */
	@Override
	public final void p_Update2(){
		if(!m_hiding){
			if(m_timer<=1.0f){
				m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
				m_alphaText=bb_math2.g_TweenSmooth(0.0f,1.0f,m_timer);
				m_alpha=bb_math2.g_TweenSmooth(0.0f,0.75f,m_timer);
			}else{
				m_alpha=0.75f;
				m_alphaText=1.0f;
			}
			if(bb_input.g_KeyHit(49)!=0){
				p_EndMiniGame(0);
			}
			m_startAnim.p_Update2();
			// The finish animation's end is what triggers the fade-out, so every way of ending the
			// game passes through p_EndMiniGame.
			if(m_endAnim.p_Update2()!=0){
				if(!m_endAnim.m_active){
					p_CloseMiniGame();
				}
			}
			// Game logic is frozen while the finish animation plays.
			if(!m_endAnim.m_active){
				p_Logic();
			}
			p_ExtraMiniGameLogic();
		}else{
			if(m_timer<=1.0f){
				m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
				m_alphaText=bb_math2.g_TweenSmooth(1.0f,0.0f,m_timer);
				m_alpha=bb_math2.g_TweenSmooth(0.75f,0.0f,m_timer);
			}else{
				m_alpha=0.0f;
				m_alphaText=0.0f;
				p_Hide();
			}
		}
	}
	/**
	 * Resets a round: clock, state, plate, empty stack, arrow, the bell button and a new recipe;
	 * it must run before any update or render of the round.
	 */
	public final void p_Init(){
		m_startAnim.p_Clear();
		m_startAnim.p_Start2();
		m_endAnim.p_Clear();
		// Each round is 30 seconds long on the clock.
		m_time=30;
		m_clock=c_Clock.m_CreateClock(bb_framework.g_diddyGame.m_images.p_Find2("clock",false),m_clockPosX,m_clockPosY,m_time,-1,0,10);
		m_failing=0;
		m_state=1;
		m_plate=bb_framework.g_diddyGame.m_images.p_Find2("plate",false);
		m_plateX=bb_framework.g_SCREEN_WIDTH2;
		m_plateY=p_GetStartY();
		m_food=(new c_List10().m_List_new());
		// Items land at the plate's x so the stack is centred on it.
		m_foodStartX=m_plateX;
		m_arrowImage=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("arrowpointer",false),0.0f,0.0f));
		m_foodButtons=(new c_List11().m_List_new());
		// The bell button uses food id 8, which p_SetCurrentFoodValue and p_Controls search for.
		c_GameImage t_bell=bb_framework.g_diddyGame.m_images.p_FindSet("bell",115,100,2,false,"");
		m_foodButtons.p_AddLast7(c_FoodButton.m_CreateFoodButton(t_bell,8,1090,500,t_bell));
		p_CreateNewFood();
		// Every recipe entry shares the same x, so each pass gives the same arrow x, 120 pixels
		// left of the column; this also overrides the x target set during p_CreateNewFood.
		c_Enumerator23 t_=m_currentFoodList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Food t_f=t_.p_NextObject();
			m_arrowImage.m_x=t_f.m_x-120.0f;
			m_arrowImage.m_ox=m_arrowImage.m_x;
			m_arrowImage.m_ex=m_arrowImage.m_x;
			m_startArrowX=m_arrowImage.m_x;
		}
	}
	/**
	 * Resets the fade so it starts from fully transparent, then starts a fresh round.
	 */
	public final void p_Show(){
		m_timer=0.0f;
		m_active=true;
		m_alpha=0.0f;
		m_alphaText=0.0f;
		m_hiding=false;
		p_Init();
		bb_functions.g_FlushKeys();
		bb_framework.g_diddyGame.m_sounds.p_Find("levelstart").p_Play(-1,false);
	}
	/**
	 * The draw order puts the plate under the stack, the stack under the recipe and arrow, and the
	 * start and finish sprites and the dialog over the game; the score is drawn last at full
	 * alpha.
	 */
	@Override
	public final void p_Render(){
		if(m_active){
			bb_graphics.g_SetAlpha(m_alpha);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,0.0f,bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_WIDTH);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(m_alphaText);
			m_title.p_Draw2(bb_framework.g_SCREEN_WIDTH2,m_title.m_h2+20.0f,0.0f,1.0f,1.0f,0,false);
			m_plate.p_Draw2((float)m_plateX,(float)m_plateY,0.0f,1.0f,1.0f,0,false);
			c_Enumerator24 t_=m_foodButtons.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_FoodButton t_fb=t_.p_NextObject();
				t_fb.p_Draw();
			}
			c_Enumerator23 t_2=m_food.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Food t_f=t_2.p_NextObject();
				// Plate items and recipe entries follow the text alpha so they fade with the
				// overlay.
				t_f.m_alpha=m_alphaText;
				t_f.p_Draw();
			}
			c_Enumerator23 t_3=m_currentFoodList.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Food t_fl=t_3.p_NextObject();
				t_fl.m_alpha=m_alphaText;
				t_fl.p_Draw();
			}
			m_arrowImage.m_alpha=m_alphaText;
			m_arrowImage.p_Draw();
			bb_graphics.g_SetAlpha(m_alphaText);
			m_backMenu.p_Draw2((float)m_backMenuX,(float)m_backMenuY,0.0f,1.0f,1.0f,0,false);
			m_burgerMenu.p_SetMenuAlpha(m_alphaText);
			m_burgerMenu.p_Draw();
			if(m_clock!=null){
				m_clock.m_alpha=m_alphaText;
				m_clock.p_Draw();
			}
			if(m_endAnim.m_active){
				float t_ratio=m_endAnim.p_GetRatio();
				// The start and finish sprites use the same formula: scale 1+2·ratio and alpha
				// 1.5·ratio, so a ratio of 0.5 gives scale 2 and alpha 0.75.
				m_endSprite.m_scaleX=1.0f+2.0f*t_ratio;
				m_endSprite.m_scaleY=1.0f+2.0f*t_ratio;
				m_endSprite.m_alpha=1.5f*t_ratio;
				m_endSprite.p_Draw();
			}
			if(m_startAnim.m_active){
				float t_ratio2=m_startAnim.p_GetRatio();
				m_startSprite.m_scaleX=1.0f+2.0f*t_ratio2;
				m_startSprite.m_scaleY=1.0f+2.0f*t_ratio2;
				m_startSprite.m_alpha=1.5f*t_ratio2;
				m_startSprite.p_Draw();
			}
			m_tutorialDialog.p_Draw();
			bb_graphics.g_SetAlpha(1.0f);
			c_GameScreen.m_GetInstance().p_DrawScore();
		}
	}
}

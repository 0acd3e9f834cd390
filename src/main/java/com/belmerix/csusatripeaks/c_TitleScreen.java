/*
 * Runs the title screen as a lazily created singleton. p_Load fetches the background, logo
 * sprites, menus, dialogs and the option, help and store screens. p_Start2 shows the banner ad and
 * picks which promo buttons are active, and p_Update2 and p_Render run each frame. Each frame only
 * one layer gets input, in this order: store screen, confirmation dialog, start-up dialog,
 * options, help, then the main menu. Choosing play either starts a new game directly or asks
 * whether to continue, and a confirmed new game resets the saved player before fading to the map
 * screen.
 */
package com.belmerix.csusatripeaks;

class c_TitleScreen extends c_Screen{
	c_Image m_image;
	c_Sprite m_logoSmall;
	c_Sprite m_logoHat;
	c_Sprite m_logoFork;
	c_Sprite m_logoKnife;
	c_Sprite m_logoTri;
	/**
	 * Logo animation stage used by p_UpdateLogo: 0 flies the knife and fork in, 1 fades and slides
	 * in the hat, small logo and triangle, 2 is a pause, and 3 or more is idle.
	 */
	int m_stage;
	c_SimpleMenu m_menu;
	c_OptionsScreen m_optionScreen;
	c_HelpScreen m_helpScreen;
	c_SimpleDialog m_continueDialog;
	c_StoreScreen m_storeScreen;
	c_AreYouSureDialog m_areYouSureDialog;
	c_GameImage m_stacey;
	/**
	 * Promo buttons are named Promo1 to Promo5, and m_promoteNumber picks the one that is always
	 * active and rocks the opposite way.
	 */
	int m_maxPromos;
	int m_promoteNumber;
	/**
	 * Set when exit was requested, so a Yes in the confirmation dialog leaves the game instead of
	 * starting one.
	 */
	boolean m_exitGame;
	/**
	 * Tells a confirmed Yes whether to start a new game, with the player reset, or to continue.
	 */
	boolean m_newGame;
	/**
	 * Direction flags, 1 or -1, for the promo rocking. This one is shared by every non-main promo
	 * button, so whichever button reaches the limit first reverses the direction for all of them.
	 */
	int m_promoRotationStatus;
	int m_mainPromoRotationStatus;
	public c_TitleScreen(){
		m_image=null;
		m_logoSmall=null;
		m_logoHat=null;
		m_logoFork=null;
		m_logoKnife=null;
		m_logoTri=null;
		m_stage=0;
		m_menu=null;
		m_optionScreen=null;
		m_helpScreen=null;
		m_continueDialog=null;
		m_storeScreen=null;
		m_areYouSureDialog=null;
		m_stacey=null;
		m_maxPromos=5;
		m_promoteNumber=3;
		m_exitGame=false;
		m_newGame=false;
		m_promoRotationStatus=1;
		m_mainPromoRotationStatus=1;
	}
	public final c_TitleScreen m_TitleScreen_new(){
		super.m_Screen_new("");
		this.m_name="TitleScreen";
		return this;
	}
	static c_TitleScreen m_instance;
	/**
	 * Creates the screen on the first call and returns the same instance afterwards. The fields
	 * that p_Update2 and p_Render use are only set by p_Load.
	 */
	public static c_TitleScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_TitleScreen().m_TitleScreen_new();
		}
		return m_instance;
	}
	/**
	 * Places each logo piece at its final spot and records that spot in m_ex and m_ey as the tween
	 * end. It then moves the piece to a start beyond the screen edge, so p_UpdateLogo can tween
	 * from m_ox and m_oy to the end. For example, the hat ends at y 240 - 50 = 190 and starts
	 * above the top edge at minus its height.
	 */
	public final void p_SetUpLogo(){
		float t_endY=240.0f;
		// The atlas must be loaded before the Find2 calls below can return its images.
		bb_framework.g_diddyGame.m_images.p_LoadAtlas("title/logo.xml",0,true,false,0,0,0);
		c_GameImage t_gi=bb_framework.g_diddyGame.m_images.p_Find2("logo_small",false);
		this.m_logoSmall=new c_Sprite().m_Sprite_new(t_gi,bb_framework.g_SCREEN_WIDTH2,t_endY+113.0f);
		this.m_logoSmall.p_SetScaleXY(1.0f,1.0f);
		this.m_logoSmall.m_alpha=0.0f;
		c_GameImage t_gi2=bb_framework.g_diddyGame.m_images.p_Find2("logo_hat",false);
		this.m_logoHat=new c_Sprite().m_Sprite_new(t_gi2,bb_framework.g_SCREEN_WIDTH2,t_endY);
		this.m_logoHat.p_SetScaleXY(1.0f,1.0f);
		c_GameImage t_gi3=bb_framework.g_diddyGame.m_images.p_Find2("logo_fork",false);
		this.m_logoFork=new c_Sprite().m_Sprite_new(t_gi3,bb_framework.g_SCREEN_WIDTH2,t_endY);
		this.m_logoFork.p_SetScaleXY(1.0f,1.0f);
		c_GameImage t_gi4=bb_framework.g_diddyGame.m_images.p_Find2("logo_knife",false);
		this.m_logoKnife=new c_Sprite().m_Sprite_new(t_gi4,bb_framework.g_SCREEN_WIDTH2,t_endY);
		this.m_logoKnife.p_SetScaleXY(1.0f,1.0f);
		c_GameImage t_gi5=bb_framework.g_diddyGame.m_images.p_Find2("logo_tri",false);
		this.m_logoTri=new c_Sprite().m_Sprite_new(t_gi5,bb_framework.g_SCREEN_WIDTH2,t_endY);
		this.m_logoTri.p_SetScaleXY(1.0f,1.0f);
		this.m_logoHat.m_y-=50.0f;
		this.m_logoHat.m_alpha=0.0f;
		this.m_logoHat.m_ey=this.m_logoHat.m_y;
		this.m_logoHat.p_SetXY(this.m_logoHat.m_x,0-this.m_logoHat.m_image.m_h,1);
		// The fork ends 150 left of centre and 50 below the base line, and it enters from the
		// lower right. The knife mirrors this on the right.
		this.m_logoFork.m_x-=150.0f;
		this.m_logoFork.m_y+=50.0f;
		this.m_logoFork.m_ex=this.m_logoFork.m_x;
		this.m_logoFork.m_ey=this.m_logoFork.m_y;
		this.m_logoFork.p_SetXY(bb_framework.g_SCREEN_WIDTH-100.0f,bb_framework.g_SCREEN_HEIGHT+this.m_logoFork.m_image.m_h2,1);
		// The fork spins a full turn from -360 to 0 while it flies in, and the knife turns the
		// other way from 360.
		this.m_logoFork.m_oldRotation=-360.0f;
		this.m_logoFork.m_newRotation=0.0f;
		this.m_logoKnife.m_x+=150.0f;
		this.m_logoKnife.m_y+=50.0f;
		this.m_logoKnife.m_ex=this.m_logoKnife.m_x;
		this.m_logoKnife.m_ey=this.m_logoKnife.m_y;
		this.m_logoKnife.p_SetXY(100.0f,bb_framework.g_SCREEN_HEIGHT+this.m_logoKnife.m_image.m_h2,1);
		this.m_logoKnife.m_oldRotation=360.0f;
		this.m_logoKnife.m_newRotation=0.0f;
		// The triangle ends 270 below the base line, at y 510, and rises in from below the bottom
		// edge while it fades in.
		this.m_logoTri.m_y+=270.0f;
		this.m_logoTri.m_ex=this.m_logoTri.m_x;
		this.m_logoTri.m_ey=this.m_logoTri.m_y;
		this.m_logoTri.p_SetXY(this.m_logoTri.m_x,bb_framework.g_SCREEN_HEIGHT+this.m_logoTri.m_image.m_h,1);
		this.m_logoTri.m_oldRotation=360.0f;
		this.m_logoTri.m_newRotation=0.0f;
		this.m_logoTri.m_alpha=0.0f;
		// Resetting the timer and stage restarts the animation from stage 0 whenever the logo is
		// set up again.
		this.m_timer=0.0f;
		this.m_stage=0;
	}
	/**
	 * The order matters: the player is loaded before its saved volumes are applied to music and
	 * sound, and the atlas from p_SetUpLogo is in place before the sprites are used.
	 */
	public final void p_Load(){
		this.m_image=bb_functions.g_LoadBitmap("graphics/title/titlescreen.jpg",0,false);
		this.p_SetUpLogo();
		this.m_menu=c_SimpleMenu.m_LoadMenuJson("title.json");
		this.m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		c_Player t_p=c_Player.m_GetInstance();
		t_p.p_Load();
		this.m_optionScreen=c_OptionsScreen.m_GetInstance();
		this.m_optionScreen.p_Load();
		this.m_helpScreen=c_HelpScreen.m_GetInstance();
		this.m_helpScreen.p_Load();
		bb_framework.g_diddyGame.p_MusicPlay("title.ogg",1);
		bb_framework.g_diddyGame.p_MusicSetVolume(t_p.m_musicVolume);
		bb_framework.g_diddyGame.p_SoundSetVolume(t_p.m_soundVolume);
		c_SimpleMenu t_continueMenu=c_SimpleMenu.m_LoadMenuJson("newgame.json");
		t_continueMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		this.m_continueDialog=new c_SimpleDialog().m_SimpleDialog_new(t_continueMenu,bb_framework.g_diddyGame.m_images.p_Find2("dialogYesNo",false));
		this.m_continueDialog.p_SetText("Startup Options",bb_framework.g_SCREEN_WIDTH2,230.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		bb_functions.g_DebugPrint("Load StoreScreen...");
		this.m_storeScreen=c_StoreScreen.m_GetInstance();
		this.m_storeScreen.p_Load();
		this.m_areYouSureDialog=new c_AreYouSureDialog().m_AreYouSureDialog_new();
		this.m_stacey=bb_framework.g_diddyGame.m_images.p_Find2("stacey",false);
		// A handle of 0,0 makes the draw position in p_Render the image's top-left corner.
		this.m_stacey.p_SetHandle(0.0f,0.0f);
	}
	public final void p_ShowAds(){
		if(!bb_.g_game.m_disableAds){
			bb_.g_game.m_admobBanner.ShowAdView(1,2);
		}
	}
	/**
	 * Activates the button matching the random pick and Promo m_promoteNumber, and deactivates the
	 * rest, so at most two promos show. When the pick equals m_promoteNumber, only that one shows.
	 */
	public final void p_SetUpPromos(){
		int t_r=bb_functions.g_Rand(1,this.m_maxPromos+1);
		bb_std_lang.print("r = "+String.valueOf(t_r));
		for(int t_i=1;t_i<=this.m_maxPromos;t_i=t_i+1){
			if(t_r==t_i || t_i==this.m_promoteNumber){
				c_SimpleButton t_b=this.m_menu.p_FindButton("Promo"+String.valueOf(t_i));
				t_b.m_active=1;
			}else{
				this.m_menu.p_FindButton("Promo"+String.valueOf(t_i)).m_active=0;
			}
		}
	}
	/**
	 * Runs when the screen becomes current. The options screen is told to draw over this screen
	 * and gets the exit screen as its destination. The help screen only gets the under-screen.
	 */
	public final void p_Start2(){
		this.p_ShowAds();
		this.p_SetUpPromos();
		this.m_optionScreen.p_Start2();
		this.m_optionScreen.m_currentUnderScreen=this;
		this.m_optionScreen.m_destinationScreen=bb_framework.g_diddyGame.m_exitScreen;
		this.m_helpScreen.p_Start2();
		this.m_helpScreen.m_currentUnderScreen=this;
	}
	/**
	 * For a new game when gameStart is already 1, SaveState with an empty string overwrites the
	 * stored state. A fresh Player is then built that keeps only the two volumes. Otherwise the
	 * game is just marked as started. Either way the player is saved, and continuing skips all of
	 * this before the fade to the map screen.
	 */
	public final void p_StartGame(boolean t_newGame){
		if(t_newGame){
			c_Player t_p=c_Player.m_GetInstance();
			bb_functions.g_DebugPrint(">>>>> p.gameStart = "+String.valueOf(t_p.m_gameStart));
			if(t_p.m_gameStart==1){
				bb_app.g_SaveState("");
				int t_musicVolume=t_p.m_musicVolume;
				int t_soundVolume=t_p.m_soundVolume;
				t_p=new c_Player().m_Player_new();
				t_p.m_musicVolume=t_musicVolume;
				t_p.m_soundVolume=t_soundVolume;
				t_p.m_gameStart=1;
			}else{
				t_p.m_gameStart=1;
			}
			bb_functions.g_DebugPrint(">>>>> p.gameStart = "+String.valueOf(t_p.m_gameStart));
			t_p.p_Save();
		}
		this.p_FadeToScreen(c_MapScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,true,true,true);
	}
	/**
	 * The timer grows by m_timerSpeed times the frame delta, and each stage runs until the timer
	 * passes 1 and is reset. At speed 0.02 and a delta of 1, a stage lasts about 51 updates, since
	 * the stage only advances on the first value above 1.
	 */
	public final void p_UpdateLogo(){
		this.m_timer=this.m_timer+this.m_timerSpeed*bb_framework.g_dt.m_delta;
		int stage=this.m_stage;
		if(stage==0){
			// The speed is set only here, after this frame's increment, so later stages keep 0.02.
			this.m_timerSpeed=0.02f;
			if(this.m_timer<=1.0f){
				this.m_logoKnife.m_x=bb_math2.g_TweenSmooth(this.m_logoKnife.m_ox,this.m_logoKnife.m_ex,this.m_timer);
				this.m_logoKnife.m_y=bb_math2.g_TweenSmooth(this.m_logoKnife.m_oy,this.m_logoKnife.m_ey,this.m_timer);
				this.m_logoKnife.m_rotation=bb_math2.g_TweenSmooth(this.m_logoKnife.m_oldRotation,this.m_logoKnife.m_newRotation,this.m_timer);
				this.m_logoFork.m_x=bb_math2.g_TweenSmooth(this.m_logoFork.m_ox,this.m_logoFork.m_ex,this.m_timer);
				this.m_logoFork.m_y=bb_math2.g_TweenSmooth(this.m_logoFork.m_oy,this.m_logoFork.m_ey,this.m_timer);
				this.m_logoFork.m_rotation=bb_math2.g_TweenSmooth(this.m_logoFork.m_oldRotation,this.m_logoFork.m_newRotation,this.m_timer);
			}else{
				this.m_stage+=1;
				this.m_timer=0.0f;
			}
		}else if(stage==1){
			if(this.m_timer<=1.0f){
				this.m_logoSmall.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,this.m_timer);
				this.m_logoHat.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,this.m_timer);
				this.m_logoHat.m_y=bb_math2.g_TweenSmooth(this.m_logoHat.m_oy,this.m_logoHat.m_ey,this.m_timer);
				this.m_logoTri.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,this.m_timer);
				this.m_logoTri.m_y=bb_math2.g_TweenSmooth(this.m_logoTri.m_oy,this.m_logoTri.m_ey,this.m_timer);
			}else{
				this.m_stage+=1;
				this.m_timer=0.0f;
			}
		}else if(stage==2){
			if(this.m_timer<=1.0f){
			}else{
				this.m_stage+=1;
				this.m_timer=0.0f;
			}
		}
	}
	/**
	 * Rocks an active button between about -1 and 1, at 0.1 per unit of delta. Both direction
	 * checks run in one call, so on the update that crosses the limit the reverse step is applied
	 * at once: from 0.95 with delta 1 the angle goes to 1.05, flips, and comes back to 0.95.
	 * Inactive buttons keep their rotation and leave the flag alone.
	 */
	public final void p_RotatePromo(c_SimpleButton t_sb){
		if(t_sb.m_active!=0){
			float t_spe=0.1f;
			float t_maxAngle=1.0f;
			if(this.m_promoRotationStatus==1){
				t_sb.m_rotation+=bb_framework.g_dt.m_delta*t_spe;
				if(t_sb.m_rotation>t_maxAngle){
					this.m_promoRotationStatus=-1;
				}
			}
			if(this.m_promoRotationStatus==-1){
				t_sb.m_rotation-=bb_framework.g_dt.m_delta*t_spe;
				if(t_sb.m_rotation<-t_maxAngle){
					this.m_promoRotationStatus=1;
				}
			}
		}
	}
	/**
	 * Same rocking as p_RotatePromo, but it starts toward negative angles and uses its own flag,
	 * so the main promo swings against the others.
	 */
	public final void p_RotateMainPromo(c_SimpleButton t_sb){
		if(t_sb.m_active!=0){
			float t_spe=0.1f;
			float t_maxAngle=1.0f;
			if(this.m_mainPromoRotationStatus==1){
				t_sb.m_rotation-=bb_framework.g_dt.m_delta*t_spe;
				if(t_sb.m_rotation<-t_maxAngle){
					this.m_mainPromoRotationStatus=-1;
				}
			}
			if(this.m_mainPromoRotationStatus==-1){
				t_sb.m_rotation+=bb_framework.g_dt.m_delta*t_spe;
				if(t_sb.m_rotation>t_maxAngle){
					this.m_mainPromoRotationStatus=1;
				}
			}
		}
	}
	public final void p_HideAd(){
		if(!bb_.g_game.m_disableAds){
			bb_.g_game.m_admobBanner.HideAdView();
		}
	}
	/**
	 * Async events are pumped every frame before anything else. After that, only the topmost
	 * active layer gets input, so while the store, a dialog, options or help is up, the main menu,
	 * promos and logo animation are frozen.
	 */
	public final void p_Update2(){
		bb_asyncevent.g_UpdateAsyncEvents();
		if(this.m_storeScreen.m_active){
			this.m_storeScreen.p_Update2();
		}else{
			// The confirmation dialog is checked before the start-up dialog, so after new game it
			// takes over input even though the start-up dialog is still shown.
			this.m_areYouSureDialog.p_Update2();
			if(this.m_areYouSureDialog.m_show){
				if(this.m_areYouSureDialog.m_menu.p_Clicked("Yes")!=0){
					if(this.m_exitGame){
						this.p_FadeToScreen(bb_framework.g_diddyGame.m_exitScreen,bb_framework.g_defaultFadeTime,true,true,true);
					}else{
						this.p_StartGame(this.m_newGame);
					}
				}
				// No clears the exit request, so a later Yes on the new game path does not quit.
				if(this.m_areYouSureDialog.m_menu.p_Clicked("No")!=0){
					this.m_exitGame=false;
					this.m_areYouSureDialog.m_show=false;
				}
			}else{
				this.m_continueDialog.p_Update2();
				if(this.m_continueDialog.m_show){
					if(this.m_continueDialog.m_menu.p_Clicked("new game")!=0){
						this.m_newGame=true;
						this.m_areYouSureDialog.m_show=true;
					}
					// Continue starts without touching the saved player.
					if(this.m_continueDialog.m_menu.p_Clicked("continue")!=0){
						this.m_newGame=false;
						this.p_StartGame(false);
					}
					if(this.m_continueDialog.m_menu.p_Clicked("Back")!=0){
						this.m_continueDialog.m_show=false;
					}
				}else if(this.m_optionScreen.m_active){
					this.m_optionScreen.p_Update2();
				}else if(this.m_helpScreen.m_active){
					this.m_helpScreen.p_Update2();
				}else{
					this.p_UpdateLogo();
					this.m_menu.p_Update2();
					// Every promo button rocks each frame, the main one in the opposite sense, and
					// a click opens that promo's store page in the browser.
					for(int t_i=1;t_i<=this.m_maxPromos;t_i=t_i+1){
						c_SimpleButton t_promoButton=this.m_menu.p_FindButton("Promo"+String.valueOf(t_i));
						if(t_i!=this.m_promoteNumber){
							this.p_RotatePromo(t_promoButton);
						}else{
							this.p_RotateMainPromo(t_promoButton);
						}
						if(this.m_menu.p_Clicked("Promo"+String.valueOf(t_i))!=0){
							int t_promoIndex=t_i;
							if(t_promoIndex==1){
								bb_functions.g_LaunchBrowser("market://details?id=com.example.hrstripeaks",true);
							}else if(t_promoIndex==2){
								bb_functions.g_LaunchBrowser("market://details?id=com.example.scstripeaks",true);
							}else if(t_promoIndex==3){
								bb_functions.g_LaunchBrowser("market://details?id=com.example.tdfstripeaks",true);
							}else if(t_promoIndex==4){
								bb_functions.g_LaunchBrowser("market://details?id=com.example.los1tripeaks",true);
							}else if(t_promoIndex==5){
								bb_functions.g_LaunchBrowser("market://details?id=com.example.los2tripeaks",true);
							}
						}
					}
					// A player who has never started goes straight into a new game; otherwise the
					// start-up dialog offers new game or continue.
					if(this.m_menu.p_Clicked("play")!=0){
						if(c_Player.m_GetInstance().m_gameStart==0){
							this.p_StartGame(true);
						}else{
							this.m_continueDialog.m_show=true;
						}
					}
					// Options and help hide the banner before they open, but the store does not.
					if(this.m_menu.p_Clicked("options")!=0){
						this.p_HideAd();
						this.m_optionScreen.p_Show();
					}
					if(this.m_menu.p_Clicked("help")!=0){
						this.p_HideAd();
						this.m_helpScreen.p_Show();
					}
					if(this.m_menu.p_Clicked("store")!=0){
						this.m_storeScreen.p_Show();
					}
					// The key hit and the exit button both go through the confirmation dialog with
					// m_exitGame set.
					if(bb_input.g_KeyHit(27)!=0 || this.m_menu.p_Clicked("exit")!=0){
						this.m_exitGame=true;
						this.m_areYouSureDialog.m_show=true;
					}
				}
			}
		}
	}
	/**
	 * Draws back to front: the background scaled by 1.334, the character image, the logo pieces,
	 * the menu, then the triangle above the menu. Any active overlays come next, and the two
	 * dialogs come last so they cover everything.
	 */
	public final void p_Render(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawImage2(this.m_image,0.0f,0.0f,0.0f,1.334f,1.334f,0);
		this.m_stacey.p_Draw2(1030.0f,175.0f,0.0f,-0.85f,0.85f,0,false);
		this.m_logoHat.p_Draw();
		this.m_logoFork.p_Draw();
		this.m_logoKnife.p_Draw();
		this.m_logoSmall.p_Draw();
		this.m_menu.p_Draw();
		this.m_logoTri.p_Draw();
		if(this.m_storeScreen.m_active){
			this.m_storeScreen.p_Render();
		}
		if(this.m_optionScreen.m_active){
			this.m_optionScreen.p_Render();
		}
		if(this.m_helpScreen.m_active){
			this.m_helpScreen.p_Render();
		}
		this.m_continueDialog.p_Draw();
		this.m_areYouSureDialog.p_Draw();
	}
	/**
	 * Only the background bitmap is discarded here, and the atlas images and sub-screens are left
	 * as they are.
	 */
	public final void p_Kill(){
		bb_std_lang.print("Killing titlescreen");
		this.m_image.p_Discard();
	}
}

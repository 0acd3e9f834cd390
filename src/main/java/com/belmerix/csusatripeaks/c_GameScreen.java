/*
 * Runs one hand of tri-peaks solitaire as a single shared screen. Load builds the level from
 * tri.json, places one blocker and one unblocker of the matching kind, and creates the tool
 * buttons, menu, sub-screens, sounds and tutorial dialog; Start2 then resets the per-hand counters
 * and must follow it. Each frame Update2 hands control to whichever overlay screen is active, or
 * else runs the scatter state machine, the level, the first deal, Controls and CheckLevel.
 * Controls and its helpers share m_canClick as a click lock, m_scattering and m_throwingCleaver as
 * busy states, and m_barMovement as the target that UpdateBar eases m_barMeter towards. Render
 * draws the board, HUD and particles, then any overlays on top.
 */
package com.belmerix.csusatripeaks;

/**
 * Screen subclass reached through the static m_GetInstance, so every caller shares one set of
 * piles, counters and sub-screens.
 */
class c_GameScreen extends c_Screen{
	//Vars
	String m_levelName=("");
	c_Level m_level=null;
	c_Sprite m_perfect=null;
	c_GameImage m_confetti=null;
	c_GameImage m_panelMultiplier=null;
	c_GameImage m_barEmpty=null;
	c_GameImage m_barFull=null;
	c_GameImage m_panelTop=null;
	/**
	 * Width the progress bar grows per removed card: the full bar's width divided by the starting
	 * game-card count, so clearing every card fills it. For example, a 600-pixel bar and 30 cards
	 * give 20 pixels per card.
	 */
	float m_barAmount=.0f;
	/**
	 * Three star sprites on the bar; UpdateBar lights one (frame 1) once the meter reaches its
	 * offset, and FinishLevel counts the lit ones.
	 */
	c_Sprite[] m_stars=new c_Sprite[3];
	c_Player m_player=null;
	c_Sprite m_cleaverButton=null;
	c_Sprite m_pepperGrinderButton=null;
	c_Sprite m_spoonButton=null;
	c_Sprite m_menuboard=null;
	c_SimpleMenu m_menu=null;
	c_SimpleButton m_finishButton=null;
	c_GameImage[] m_praiseImage=new c_GameImage[4];
	c_GameImage m_comboImage=null;
	c_BurgerScreen m_burgerScreen=null;
	c_StoreScreen m_storeScreen=null;
	c_OptionsScreen m_optionScreen=null;
	c_LevelCompleteScreen m_levelCompleteScreen=null;
	c_GameSound m_cardSnd=null;
	c_GameSound[] m_whipSnd=new c_GameSound[4];
	c_SimpleDialog m_tutorialDialog=null;
	boolean m_selectedCleaverCardSet=false;
	boolean m_preCache=false;
	boolean m_removeDiscardCard=false;
	/**
	 * Frames to wait before the top discard card is thrown away; Start2 replaces this 50 with
	 * CalcAnimLength(150).
	 */
	float m_defaultRemoveDiscardCounter=50.0f;
	float m_removeDiscardCounter=.0f;
	/**
	 * Spoon scatter state: 0 idle, 1 cards flying to the centre, 2 cards flying back to their
	 * shuffled slots.
	 */
	int m_scattering=0;
	/**
	 * Set to 1 when a cleaver is thrown; while it is above 0 the tool buttons ignore input.
	 */
	int m_throwingCleaver=0;
	boolean m_startPerfect=false;
	boolean m_levelCompleteStart=false;
	int m_noOfStars=0;
	int m_highestRunThisHand=0;
	/**
	 * Guards GetFirstCard so the opening deal from the deck happens once per hand.
	 */
	int m_doneGetFirstCard=0;
	/**
	 * Nonzero when the player may click; dealing, playing a grinder card, undo and a pending
	 * discard removal clear it.
	 */
	int m_canClick=0;
	boolean m_fullBar=false;
	/**
	 * m_barMeter is the drawn width of the bar and creeps towards m_barMovement, the target width
	 * in pixels that plays and undos change.
	 */
	float m_barMeter=.0f;
	float m_barMovement=.0f;
	int m_barX=0;
	int m_barY=0;
	int m_currentRound=0;
	c_Card m_selectedCleaverCard=null;
	int m_gameCardPileCount=0;
	boolean m_cheat=false;
	float m_levelCompleteTimer=.0f;
	/**
	 * Lazily created shared instance returned by m_GetInstance.
	 */
	static c_GameScreen m_instance;
	/**
	 * Passes an empty name to the base constructor and then sets the screen name, returning this
	 * for chaining.
	 */
	public final c_GameScreen m_GameScreen_new(){
		super.m_Screen_new("");
		this.m_name=("GameScreen");
		return this;
	}
	/**
	 * Creates the instance on first call only; later calls return the same object and its state.
	 */
	public static c_GameScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=(new c_GameScreen().m_GameScreen_new());
		}
		return m_instance;
	}
	/**
	 * Decides whether a card is covered, directly or through a chain, by a blocked card. It takes
	 * a one-pixel-high strip along the card's bottom edge, trimmed 5 pixels on the left, and tests
	 * it against every other card's rectangle, also trimmed 5 pixels on the left. A still,
	 * overlapping card makes this card blocked if it carries a blocker or is itself blocked by the
	 * same test, applied recursively. For example, a card centred at y 300 with half-height 50 at
	 * scale 1 is tested on the strip at y 349.
	 */
	public final boolean p_IsCardBlocked(c_Card t_card){
		boolean t_blocked=false;
		bb_functions.g_DebugPrint("IsCardBlocked ... ");
		int t_rectLeftRightTrim=5;
		int t_x0=(int)(t_card.m_x-t_card.m_image.m_w2*c_Card.m_ScaleAmount);
		// The strip sits one pixel above the scaled bottom edge, so only cards lying over the
		// lower edge count.
		int t_y0=(int)(t_card.m_y+t_card.m_image.m_h2*c_Card.m_ScaleAmount-1.0f);
		int t_w0=(int)((float)(t_card.m_image.m_w)*c_Card.m_ScaleAmount);
		int t_h0=1;
		c_Enumerator20 t_=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_compareCard=t_.p_NextObject();
			if(t_card!=t_compareCard){
				float t_x1=t_compareCard.m_x-t_compareCard.m_image.m_w2*c_Card.m_ScaleAmount+(float)(t_rectLeftRightTrim);
				float t_y1=t_compareCard.m_y-t_compareCard.m_image.m_h2*c_Card.m_ScaleAmount;
				float t_w1=(float)(t_compareCard.m_image.m_w)*c_Card.m_ScaleAmount-(float)(t_rectLeftRightTrim);
				float t_h1=(float)(t_compareCard.m_image.m_h)*c_Card.m_ScaleAmount;
				// The strip is narrowed by the trim too, so cards that only touch at a side do not
				// count as overlapping.
				if(bb_functions.g_RectsOverlap(t_x0+t_rectLeftRightTrim,t_y0,t_w0-t_rectLeftRightTrim,t_h0,t_x1,t_y1,t_w1,t_h1)!=0){
					// Cards still animating are ignored, so the answer can change once they land.
					if(t_compareCard.m_moving==0){
						if(t_compareCard.m_blocked>0){
							t_blocked=true;
						}else{
							if(p_IsCardBlocked(t_compareCard)){
								t_blocked=true;
							}
						}
					}
				}
			}
		}
		return t_blocked;
	}
	/**
	 * Creates one of the four HUD sprites, chosen by number: 0 cleaver, 1 pepper grinder, 2 spoon,
	 * 3 the wild-card menu board. Other numbers, or create false, change nothing. Each starts with
	 * alpha and timer at 0, so Controls fades it in at timerSpeed 0.02 per frame.
	 */
	public final void p_AddSpecialButton(int t_buttonNo,boolean t_create){
		int t_1=t_buttonNo;
		if(t_1==0){
			if(t_create){
				// The three tool buttons share one baseline 170 pixels above the bottom edge and
				// sit at x 15, 170 and 325.
				m_cleaverButton=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("cleaver_btn",false),15.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f));
				m_cleaverButton.m_timerSpeed=0.02f;
				m_cleaverButton.m_alpha=0.0f;
				m_cleaverButton.m_timer=0.0f;
			}
		}else{
			if(t_1==1){
				if(t_create){
					m_pepperGrinderButton=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("peppergrinder_btn",false),170.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f));
					m_pepperGrinderButton.m_timerSpeed=0.02f;
					m_pepperGrinderButton.m_alpha=0.0f;
					m_pepperGrinderButton.m_timer=0.0f;
				}
			}else{
				if(t_1==2){
					if(t_create){
						m_spoonButton=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("spoon_btn",false),325.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f));
						m_spoonButton.m_timerSpeed=0.02f;
						m_spoonButton.m_alpha=0.0f;
						m_spoonButton.m_timer=0.0f;
					}
				}else{
					if(t_1==3){
						if(t_create){
							// The menu board uses a two-frame image set of 200 by 215 cells and is
							// anchored near the bottom-right corner; Controls switches its frame
							// by wild-card count.
							m_menuboard=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_FindSet("menuboard",200,215,2,true,""),(float)(bb_framework.g_SCREEN_WIDTH)-224.0f,(float)(bb_framework.g_SCREEN_HEIGHT)-107.0f));
							m_menuboard.m_frame=0;
							m_menuboard.m_timerSpeed=0.02f;
							m_menuboard.m_alpha=0.0f;
							m_menuboard.m_timer=0.0f;
						}
					}
				}
			}
		}
	}
	/**
	 * Optionally adds the burger card when the player has that game enabled, then shuffles the
	 * deck, lays it out at its position and turns every card face down. The deck's top card is the
	 * last index (GetCard of the count), and that card is dealt first by GetFirstCard.
	 */
	public final void p_AddSpecialCardsToDeck(){
		if(m_GetInstance().m_player.m_enableBurgerGame==1){
			c_GameImage t_image=bb_framework.g_diddyGame.m_images.p_Find2("burgercard",false);
			c_Card t_card=(new c_Card().m_Card_new("MG_BURGER",0,0));
			t_card.p_SetImage(t_image);
			t_card.m_cardBack=bb_framework.g_diddyGame.m_images.p_Find2("backcard1",false);
			m_level.m_deck.p_PutCard(t_card);
		}
		// The shuffle runs whether or not a burger card was added.
		m_level.m_deck.m_cards.p_Shuffle();
		int t_cardCount=m_level.m_deck.m_cards.p_Count();
		c_Card t_tmpCard=m_level.m_deck.p_GetCard(t_cardCount);
		bb_functions.g_DebugPrint("tmpCard "+t_tmpCard.m_suit);
		// keep shuffling until the top card is not the burger card
		while(t_tmpCard.m_suit.compareTo("MG_BURGER")==0){
			m_level.m_deck.m_cards.p_Shuffle();
			t_tmpCard=m_level.m_deck.p_GetCard(t_cardCount);
		}
		// The shuffle changes order only, so positions are reapplied afterwards.
		m_level.m_deck.p_SetPosition(m_level.m_deck.m_x,m_level.m_deck.m_y);
		m_level.m_deck.p_SetFaceDown(1);
	}
	/**
	 * Looks up the card sound and the four whip sounds; whip1 to whip4 land in indices 0 to 3,
	 * which Controls picks at random.
	 */
	public final void p_LoadSounds2(){
		m_cardSnd=bb_framework.g_diddyGame.m_sounds.p_Find("card");
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			m_whipSnd[t_i]=bb_framework.g_diddyGame.m_sounds.p_Find("whip"+String.valueOf(t_i+1));
		}
	}
	/**
	 * Builds a fresh hand from tri.json and creates everything that Start2, Update2 and Render
	 * later use. Order matters: the blocker is placed before the unblocker so the unblocker search
	 * can avoid it, m_player is set before the deck gets its burger card, and the sub-screens are
	 * loaded here once.
	 */
	public final void p_Load(){
		m_level=((new c_Level().m_Level_new("tri.json")));
		//PRIMARY NEW GAME BLOCKER
		int t_cardNo=bb_functions.g_Rand(18,m_level.m_gameCardPile.m_cards.p_Count());
		int t_tmpCardNo=0;
		// Blocker kind chosen at random; the branches give an egg animation for 1, bacon for 2 and
		// onion for 3.
		int t_blockerType=bb_functions.g_Rand(1,4);
		c_GameImage t_image=null;
		c_Card t_card=null;
		// Walks the pile, counting up to the chosen index, then marks that card blocked and
		// attaches a CardBlocker drawn at its position.
		c_Enumerator20 t_=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_card=t_.p_NextObject();
			if(t_tmpCardNo==t_cardNo){
				t_card.m_blocked=1;
				int t_2=t_blockerType;
				if(t_2==1){
					t_image=bb_framework.g_diddyGame.m_images.p_FindSet("eggAnim",101,90,2,true,"");
				}else{
					if(t_2==2){
						t_image=bb_framework.g_diddyGame.m_images.p_Find2("bacon",false);
					}else{
						if(t_2==3){
							t_image=bb_framework.g_diddyGame.m_images.p_Find2("onion",false);
						}
					}
				}
				t_card.m_cardBlocker=(new c_CardBlocker().m_CardBlocker_new(t_image,t_card.m_x,t_card.m_y,t_blockerType));
				break;
			}
			t_tmpCardNo=t_tmpCardNo+1;
		}
		//UNBLOCKER
		int t_unblockerType=t_blockerType;
		boolean t_foundCard=false;
		int t_unblockerCardNo=bb_functions.g_Rand(0,18);
		// keep picking random cards until one is neither blocked nor covered by a blocked card
		while(!t_foundCard){
			t_tmpCardNo=0;
			c_Enumerator20 t_2=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				t_card=t_2.p_NextObject();
				if(t_tmpCardNo==t_unblockerCardNo){
					// The chosen card is accepted only if it carries no blocker itself and
					// IsCardBlocked finds no blocked card covering it; otherwise a new index is
					// drawn and the scan restarts.
					if(!p_IsCardBlocked(t_card) && t_card.m_blocked==0){
						t_card.m_unblocker=1;
						int t_cardType=0;
						int t_3=t_unblockerType;
						if(t_3==1){
							t_image=bb_framework.g_diddyGame.m_images.p_Find2("spatula1",false);
							t_cardType=1;
						}else{
							if(t_3==2){
								t_image=bb_framework.g_diddyGame.m_images.p_Find2("tongs1",false);
								t_cardType=2;
							}else{
								if(t_3==3){
									t_image=bb_framework.g_diddyGame.m_images.p_Find2("knife1",false);
									t_cardType=3;
								}
							}
						}
						t_card.m_cardUnblocker=(new c_CardUnblocker().m_CardUnblocker_new(t_image,t_card.m_x,t_card.m_y,t_cardType));
						t_foundCard=true;
						break;
					}else{
						t_foundCard=false;
						t_unblockerCardNo=bb_functions.g_Rand(0,18);
						break;
					}
				}
				t_tmpCardNo=t_tmpCardNo+1;
			}
		}
		// The "perfect" banner starts at scale 0, so it is invisible until Update2's perfect
		// sequence tweens it.
		m_perfect=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("perfect",false),bb_framework.g_SCREEN_WIDTH2,bb_framework.g_SCREEN_HEIGHT2));
		m_perfect.p_SetScaleXY(0.0f,0.0f);
		m_perfect.m_timerSpeed=0.02f;
		m_confetti=bb_framework.g_diddyGame.m_images.p_Find2("confetti",false);
		m_panelMultiplier=bb_framework.g_diddyGame.m_images.p_Find2("PanelMultiplier",false);
		m_barEmpty=bb_framework.g_diddyGame.m_images.p_Find2("progress_bar_empty",false);
		m_barFull=bb_framework.g_diddyGame.m_images.p_Find2("progress_bar_fullpng",false);
		m_panelTop=bb_framework.g_diddyGame.m_images.p_Find2("panelTop",false);
		// Computed from the pile count before any card is removed, so the share per card is fixed
		// for the whole hand.
		m_barAmount=((float)(m_barFull.m_w))/((float)(m_level.m_gameCardPile.m_cards.p_Count()));
		float t_startX=620.0f;
		float t_startY=86.0f;
		// Stars are placed at x 620, 770 and 920 on y 86; each is lit when the meter's width
		// reaches its x minus the bar's left edge.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_stars[t_i]=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_FindSet("stars",38,38,3,true,""),((float)(t_i))*150.0f+t_startX,t_startY));
		}
		m_player=(c_Player.m_GetInstance());
		bb_functions.g_DebugPrint("Create Wild Card?");
		// The buttons are created in order: menu board, cleaver, pepper grinder, spoon.
		p_AddSpecialButton(3,true);
		bb_functions.g_DebugPrint("Create Cleaver?");
		p_AddSpecialButton(0,true);
		bb_functions.g_DebugPrint("Create Pepper?");
		p_AddSpecialButton(1,true);
		bb_functions.g_DebugPrint("Create Spoon?");
		p_AddSpecialButton(2,true);
		bb_functions.g_DebugPrint("Load gamescreen menu...");
		m_menu=c_SimpleMenu.m_LoadMenuJson("gamescreen.json");
		c_Enumerator11 t_3=m_menu.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_SimpleMenuObject t_menuObject=t_3.p_NextObject();
			// as returns null for menu objects that are not SimpleButtons, so only buttons get the
			// text drawing delegate.
			if(bb_std_lang.as(c_SimpleButton.class,t_menuObject)!=null){
				c_SimpleButton t_button=bb_std_lang.as(c_SimpleButton.class,t_menuObject);
				t_button.m_textDrawDelegate=new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new();
				// The Finish button is found by its text in any letter case and starts disabled;
				// CheckLevel enables it once the deck is empty.
				if(t_button.m_text.toUpperCase().compareTo("FINISH")==0){
					m_finishButton=t_button;
					t_button.m_disabled=true;
				}
			}
		}
		// praise1 to praise4 go into slots 0 to 3, shown when a run reaches 6, 12, 18 and 24.
		for(int t_2=1;t_2<=4;t_2=t_2+1){
			m_praiseImage[t_2-1]=bb_framework.g_diddyGame.m_images.p_Find2("praise"+String.valueOf(t_2),false);
		}
		m_comboImage=bb_framework.g_diddyGame.m_images.p_Find2("combo",false);
		bb_functions.g_DebugPrint("Load BurgerScreen...");
		// Each sub-screen is loaded once here; Start2 restarts or reloads them for each hand.
		m_burgerScreen=c_BurgerScreen.m_GetInstance();
		m_burgerScreen.p_Load();
		bb_functions.g_DebugPrint("Load StoreScreen...");
		m_storeScreen=c_StoreScreen.m_GetInstance();
		m_storeScreen.p_Load();
		bb_functions.g_DebugPrint("Load OptionsScreen...");
		m_optionScreen=c_OptionsScreen.m_GetInstance();
		m_optionScreen.p_Load();
		bb_functions.g_DebugPrint("Load LevelComplete...");
		m_levelCompleteScreen=c_LevelCompleteScreen.m_GetInstance();
		m_levelCompleteScreen.p_Load();
		// AddSpecialCardsToDeck reads m_GetInstance().m_player, which the assignment above has
		// already set.
		p_AddSpecialCardsToDeck();
		p_LoadSounds2();
		// Music rotates through six tracks, one per Load, using the static m_MusicIndex, which
		// goes back to 0 after index 5.
		String[] t_musicTracks=new String[]{"havewemet","justoldfashioned","offthemenu","properattire","secondhelping","title"};
		String t_music=t_musicTracks[m_MusicIndex];
		bb_functions.g_DebugPrint("music = "+t_music);
		bb_framework.g_diddyGame.p_MusicPlay(t_music+".ogg",1);
		m_MusicIndex+=1;
		if(m_MusicIndex>5){
			m_MusicIndex=0;
		}
		// The tutorial dialog gets an empty title and five empty text lines at y 240 to 440, 50
		// pixels apart; Update2 fills them the first time a player sees this screen.
		c_SimpleMenu t_tutorialDialogMenu=c_SimpleMenu.m_LoadMenuJson("tutorialmenu.json");
		t_tutorialDialogMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_tutorialDialog=(new c_SimpleDialog().m_SimpleDialog_new(t_tutorialDialogMenu,bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false)));
		m_tutorialDialog.p_SetTitle("",bb_framework.g_SCREEN_WIDTH2,150.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_tutorialDialog.p_SetText("",bb_framework.g_SCREEN_WIDTH2,240.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_tutorialDialog.p_SetText1("",bb_framework.g_SCREEN_WIDTH2,290.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_tutorialDialog.p_SetText2("",bb_framework.g_SCREEN_WIDTH2,340.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_tutorialDialog.p_SetText3("",bb_framework.g_SCREEN_WIDTH2,390.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_tutorialDialog.p_SetText4("",bb_framework.g_SCREEN_WIDTH2,440.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		m_tutorialDialog.m_imagesDrawDelegate=new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new();
		bb_functions.g_DebugPrint("Gamescreen.Load Complete...");
	}
	/**
	 * Releases only the level; the sub-screens and sprites stay in the shared instance.
	 */
	public final void p_Kill(){
		bb_std_lang.print("Killing gamescreen...");
		m_level.p_Kill();
	}
	/**
	 * Hides the banner ad unless ads are disabled in the game object.
	 */
	public final void p_HideAd(){
		if(!bb_.g_game.m_disableAds){
			bb_.g_game.m_admobBanner.HideAdView();
		}
	}
	/**
	 * Resets all per-hand state before play; it relies on Load having created m_barEmpty, the
	 * sub-screens and m_player. It clears particles, scatter and cleaver state, stars, runs and
	 * bar, unlocks clicks, and routes the options screen so it returns here and exits to the title
	 * screen.
	 */
	public final void p_Start2(){
		p_HideAd();
		m_selectedCleaverCardSet=false;
		m_preCache=true;
		m_removeDiscardCard=false;
		// The discard-removal wait is converted from 150 by CalcAnimLength, and both the default
		// and the live counter get the result.
		m_defaultRemoveDiscardCounter=bb_framework.g_diddyGame.p_CalcAnimLength(150);
		m_removeDiscardCounter=m_defaultRemoveDiscardCounter;
		m_scattering=0;
		m_throwingCleaver=0;
		m_startPerfect=false;
		m_player=(c_Player.m_GetInstance());
		m_levelCompleteStart=false;
		c_Particle.m_Clear();
		m_noOfStars=0;
		m_player.p_NewLevelStats();
		m_highestRunThisHand=0;
		m_doneGetFirstCard=0;
		m_canClick=1;
		m_fullBar=false;
		m_barMeter=0.0f;
		m_barMovement=0.0f;
		// The bar is centred horizontally: screen half-width minus the empty bar's half-width.
		m_barX=(int)((float)(bb_framework.g_SCREEN_WIDTH2)-m_barEmpty.m_w2);
		m_barY=71;
		m_currentRound=m_player.m_round;
		m_burgerScreen.p_Start2();
		m_levelCompleteScreen.p_Start2();
		// The store is reloaded with Load, while the other sub-screens only get Start2.
		m_storeScreen.p_Load();
		m_optionScreen.p_Start2();
		m_optionScreen.m_currentUnderScreen=this;
		m_optionScreen.m_destinationScreen=c_TitleScreen.m_GetInstance();
	}
	/**
	 * Drops confetti while at least one star is lit: 1 star gives a chance of 5, 2 stars 10, 3
	 * stars 40. A 0 to 100 roll is scaled by the frame delta and a particle spawns when the chance
	 * exceeds it. For example, with 2 stars and delta 1 a roll below 10 spawns one; with delta 2
	 * the roll must be below 5.
	 */
	public final void p_CreateParticles(){
		if(m_noOfStars>0){
			int t_spawnChance=30;
			int t_2=m_noOfStars;
			if(t_2==1){
				t_spawnChance=5;
			}else{
				if(t_2==2){
					t_spawnChance=10;
				}else{
					if(t_2==3){
						t_spawnChance=40;
					}
				}
			}
			int t_rand=bb_functions.g_Rand(0,100);
			float t_meter=(float)t_rand*bb_framework.g_dt.m_delta;
			if((float)t_spawnChance>t_meter){
				// Each piece starts at a random x, 24 pixels above the top edge, with a random
				// sideways speed of up to 2, then gets a random spin, a scale of 0.65 to 1, a fade
				// and a random atlas frame.
				c_Particle t_particle=c_Particle.m_Create(m_confetti,bb_random.g_Rnd2(0.0f,(float)(bb_framework.g_SCREEN_WIDTH)),-24.0f,bb_random.g_Rnd2(-2.0f,2.0f),0.0f,0.2f,0.0f,0);
				t_particle.p_SetupRotation(bb_random.g_Rnd2(-2.0f,2.0f),250,true,true);
				float t_scale=bb_random.g_Rnd2(0.65f,1.0f);
				t_particle.p_SetScaleXY(t_scale,t_scale);
				t_particle.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(1500),bb_framework.g_diddyGame.p_CalcAnimLength(1500));
				t_particle.m_frame=bb_functions.g_Rand(0,8);
			}
		}
	}
	/**
	 * Second and third phases of the spoon scatter that Controls starts. In state 1 it waits until
	 * no game card is moving, then takes a snapshot of every card's slot data: start position,
	 * blocker, unblocker, face state, scale and clickability. It shuffles the snapshots and deals
	 * them back by index, so the layout slots keep their properties but the card values end up in
	 * different slots, and then flies every card from the centre to its new slot. In state 2 it
	 * waits for all cards to land, clears their scatter flags and has each card run CheckOverlap.
	 */
	public final void p_CheckScatter(){
		if(m_scattering==1){
			boolean t_checkScatter=true;
			c_Enumerator20 t_=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Card t_card=t_.p_NextObject();
				if(t_card.m_moving!=0){
					t_checkScatter=false;
				}
			}
			if(t_checkScatter){
				c_ScatterList t_scatterList=(new c_ScatterList().m_ScatterList_new());
				c_Enumerator20 t_2=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Card t_card2=t_2.p_NextObject();
					c_ScatterCard t_scatterCard=(new c_ScatterCard().m_ScatterCard_new());
					t_scatterCard.m_blocker=t_card2.m_blocked;
					t_scatterCard.m_cardBlocker=t_card2.m_cardBlocker;
					t_scatterCard.m_cardUnblocker=t_card2.m_cardUnblocker;
					t_scatterCard.m_unblocker=t_card2.m_unblocker;
					t_scatterCard.m_x=t_card2.m_firstPosX;
					t_scatterCard.m_y=t_card2.m_firstPosY;
					t_scatterCard.m_faceDown=t_card2.m_isFaceDown;
					t_scatterCard.m_showFace=t_card2.m_showFace;
					t_scatterCard.m_scaleX=t_card2.m_scaleX;
					t_scatterCard.m_canClickOn=t_card2.m_canClickOn;
					t_scatterList.p_AddItem2(t_scatterCard);
				}
				t_scatterList.p_Shuffle();
				int t_listCount=t_scatterList.p_Count();
				// The list and the pile are both indexed from 1 to the count, so each card
				// receives exactly one snapshot.
				for(int t_i=1;t_i<=t_listCount;t_i=t_i+1){
					c_ScatterCard t_chosenScatterCard=t_scatterList.p_GetCard(t_i);
					c_Card t_gameCard=m_level.m_gameCardPile.p_GetCard(t_i);
					t_gameCard.m_blocked=t_chosenScatterCard.m_blocker;
					t_gameCard.m_cardBlocker=t_chosenScatterCard.m_cardBlocker;
					t_gameCard.m_cardUnblocker=t_chosenScatterCard.m_cardUnblocker;
					t_gameCard.m_unblocker=t_chosenScatterCard.m_unblocker;
					t_gameCard.m_firstPosX=t_chosenScatterCard.m_x;
					t_gameCard.m_firstPosY=t_chosenScatterCard.m_y;
					t_gameCard.m_newr=t_chosenScatterCard.m_rot;
					t_gameCard.m_showFace=t_chosenScatterCard.m_showFace;
					t_gameCard.m_isFaceDown=t_chosenScatterCard.m_faceDown;
					t_gameCard.m_canClickOn=t_chosenScatterCard.m_canClickOn;
					t_gameCard.m_scaleX=t_chosenScatterCard.m_scaleX;
				}
				// Each card now flies from where it gathered at the centre to its newly assigned
				// first position, unrotating to 0.
				c_Enumerator20 t_3=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_3.p_HasNext()){
					c_Card t_card3=t_3.p_NextObject();
					t_card3.m_ex=t_card3.m_firstPosX;
					t_card3.m_ey=t_card3.m_firstPosY;
					t_card3.m_ox=t_card3.m_x;
					t_card3.m_oy=t_card3.m_y;
					t_card3.m_oldr=t_card3.m_rotation;
					t_card3.m_newr=0.0f;
					t_card3.m_moving=1;
					t_card3.m_moveSpeed=0.035f;
				}
				// The pile is re-sorted because the card-to-slot mapping has changed.
				m_level.m_gameCardPile.m_cards.p_Sort(true);
				m_scattering=2;
			}
		}
		// Also reached in the same call right after the switch to 2, but it then waits because
		// every card has just been set moving.
		if(m_scattering==2){
			boolean t_checkScatter2=true;
			c_Enumerator20 t_4=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_Card t_card4=t_4.p_NextObject();
				if(t_card4.m_moving!=0){
					t_checkScatter2=false;
				}
			}
			if(t_checkScatter2){
				c_Enumerator20 t_5=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_5.p_HasNext()){
					c_Card t_card5=t_5.p_NextObject();
					t_card5.m_scatter=false;
				}
				// Sorting again and running CheckOverlap happen only once positions are final, so
				// overlap results reflect the new layout.
				m_level.m_gameCardPile.m_cards.p_Sort(true);
				m_scattering=0;
				c_Enumerator20 t_6=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
				while(t_6.p_HasNext()){
					c_Card t_card6=t_6.p_NextObject();
					t_card6.p_CheckOverlap();
				}
			}
		}
	}
	/**
	 * Deals the deck's top card, at the last index, onto the discard pile. The card is pulled from
	 * the deck, flagged to flip, and flown from where it lies to the pile's position at speed
	 * 0.04, while already counted as the discard pile's top.
	 */
	public final void p_MoveTopDeckCard(int t_randRotation){
		int t_cardCount=m_level.m_deck.m_cards.p_Count();
		c_Card t_card=m_level.m_deck.p_PullCard(t_cardCount);
		t_card.m_flipCard=1;
		t_card.m_moving=1;
		t_card.m_ox=t_card.m_x;
		t_card.m_oy=t_card.m_y;
		t_card.m_ex=m_level.m_discardPile.m_x;
		t_card.m_ey=m_level.m_discardPile.m_y;
		t_card.m_moveBackToOrigin=0;
		t_card.m_moveSpeed=0.04f;
		m_level.m_discardPile.p_PutCard(t_card);
		t_card.m_movementMode=0;
	}
	/**
	 * Plays the level-start sound and deals the opening card. The done flag is set only after a
	 * card actually moved, and clicks stay locked while it flies.
	 */
	public final void p_GetFirstCard(){
		if(m_doneGetFirstCard==0){
			bb_framework.g_diddyGame.m_sounds.p_Find("levelstart").p_Play(-1,false);
			if(m_level.m_deck.m_cards!=null && m_level.m_deck.m_cards.p_Count()>0){
				p_MoveTopDeckCard(0);
				m_canClick=0;
				m_doneGetFirstCard=1;
			}
		}
	}
	/**
	 * When m_removeDiscardCard is set and the discard pile holds more than one card, it counts
	 * m_removeDiscardCounter down by the frame delta with clicks locked. At zero it moves the top
	 * card to the moving pile, sets it to spin to 360 and be deleted off-screen, and resets the
	 * counter. For example, a counter of 9 at delta 1 fires on the ninth frame.
	 */
	public final void p_RemoveTheDiscardCard(){
		if(m_removeDiscardCard){
			if(m_level.m_discardPile.m_cards!=null){
				int t_discardCount=m_level.m_discardPile.m_cards.p_Count();
				if(t_discardCount>0){
					c_Card t_tmpCard=m_level.m_discardPile.p_GetCard(t_discardCount);
					if(m_level.m_discardPile.m_cards.p_Count()>1){
						m_canClick=0;
						m_removeDiscardCounter=m_removeDiscardCounter-1.0f*bb_framework.g_dt.m_delta;
						if(m_removeDiscardCounter<=0.0f && t_tmpCard!=null){
							m_removeDiscardCard=false;
							t_tmpCard.m_moving=1;
							m_removeDiscardCounter=m_defaultRemoveDiscardCounter;
							m_level.m_discardPile.p_PullCard(t_discardCount);
							m_level.m_movingPile.p_PutCard(t_tmpCard);
							t_tmpCard.m_oldr=t_tmpCard.m_rotation;
							t_tmpCard.m_newr=360.0f;
							t_tmpCard.m_ox=t_tmpCard.m_x;
							t_tmpCard.m_oy=t_tmpCard.m_y;
							// The burger card flies to the screen centre; any other card falls
							// straight down to 100 pixels below the bottom edge.
							if(t_tmpCard.m_suit.compareTo("MG_BURGER")==0){
								t_tmpCard.m_deleteWhenOffScreen=true;
								t_tmpCard.m_ex=(float)(bb_framework.g_SCREEN_WIDTH2);
								t_tmpCard.m_ey=(float)(bb_framework.g_SCREEN_HEIGHT2);
							}else{
								t_tmpCard.m_deleteWhenOffScreen=true;
								t_tmpCard.m_ex=t_tmpCard.m_x;
								t_tmpCard.m_ey=(float)(bb_framework.g_SCREEN_HEIGHT)+100.0f;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Makes a new wild card at the menu board's position and flies it to the discard pile,
	 * spinning from 10 to 360 degrees. It is appended to the pile's list with the holder set by
	 * hand, so it becomes the top card that ValidCard compares against.
	 */
	public final void p_CreateWildCard(){
		float t_discardPileX=m_level.m_discardPile.m_x;
		float t_discardPileY=m_level.m_discardPile.m_y;
		c_GameImage t_image=bb_framework.g_diddyGame.m_images.p_Find2("Wild1",false);
		c_Card t_card=(new c_Card().m_Card_new("wild",0,0));
		t_card.p_SetImage(t_image);
		t_card.m_cardBack=bb_framework.g_diddyGame.m_images.p_Find2("backcard1",false);
		t_card.m_x=m_menuboard.m_x;
		t_card.m_y=m_menuboard.m_y;
		t_card.m_ox=t_card.m_x;
		t_card.m_oy=t_card.m_y;
		t_card.m_ex=t_discardPileX;
		t_card.m_ey=t_discardPileY;
		t_card.m_oldr=10.0f;
		t_card.m_newr=360.0f;
		t_card.m_moving=1;
		t_card.m_movementMode=0;
		t_card.m_currentHolder=m_level.m_discardPile;
		m_level.m_discardPile.m_cards.p_AddItem(t_card);
	}
	/**
	 * Tests the mouse as a 2 by 2 rectangle against the card's scaled rectangle, whose left side
	 * is trimmed 5 pixels and whose x and y give the card's centre.
	 */
	public final boolean p_CardMouseOverlap(c_Card t_card){
		int t_rectLeftRightTrim=5;
		float t_mx=bb_framework.g_diddyGame.m_mouseX;
		float t_my=bb_framework.g_diddyGame.m_mouseY;
		float t_cx=(float)(t_rectLeftRightTrim)+(t_card.m_x-t_card.m_image.m_w2*c_Card.m_ScaleAmount);
		float t_cy=t_card.m_y-t_card.m_image.m_h2*c_Card.m_ScaleAmount;
		float t_cw=((float)(t_card.m_image.m_w)*c_Card.m_ScaleAmount)-(float)(t_rectLeftRightTrim);
		float t_ch=(float)(t_card.m_image.m_h)*c_Card.m_ScaleAmount;
		return bb_functions.g_RectsOverlap(t_mx,t_my,2.0f,2.0f,t_cx,t_cy,t_cw,t_ch)!=0;
	}
	/**
	 * Returns 1 for the wrap-around pair, a king (13) and an ace (1) in either order, and 0
	 * otherwise.
	 */
	public final int p_CheckKingAce(c_Card t_clickedCard,c_Card t_discardPileCard){
		boolean t_valid=false;
		if((t_clickedCard.m_value==13 && t_discardPileCard.m_value==1) || (t_clickedCard.m_value==1 && t_discardPileCard.m_value==13)){
			t_valid=true;
		}
		return ((t_valid)?1:0);
	}
	/**
	 * Returns 1 if the clicked card may be played on the discard card, else 0, and 0 when either
	 * card is null. An unblocker card is playable on anything, and a blocked card never is. A
	 * money, dragon, sword, mace, axe, key or burger card on the discard pile accepts nothing;
	 * pick or wild accepts anything. Otherwise, with m_cheat off, the values must differ by 1, or
	 * form a king and ace pair on a discard card that is not a key card, or the clicked card must
	 * be a key card. For example, on a 4 a 3 or 5 is valid; on a king an ace is valid.
	 */
	public final int p_ValidCard(c_Card t_clickedCard,c_Card t_discardPileCard){
		boolean t_valid=false;
		if(t_discardPileCard!=null && t_clickedCard!=null){
			if(t_clickedCard.m_unblocker!=0){
				t_valid=true;
			}else{
				if(t_clickedCard.m_blocked==0){
					String t_2=t_discardPileCard.m_suit;
					if(t_2.compareTo("money")==0 || t_2.compareTo("dragon")==0){
					}else{
						if(t_2.compareTo("pick")==0){
							t_valid=true;
						}else{
							if(t_2.compareTo("sword")==0 || t_2.compareTo("mace")==0 || t_2.compareTo("axe")==0 || t_2.compareTo("key")==0){
							}else{
								if(t_2.compareTo("wild")==0){
									t_valid=true;
								}else{
									if(t_2.compareTo("MG_BURGER")==0){
									}else{
										if(m_cheat){
											t_valid=true;
										}else{
											// Java precedence groups the middle three tests with
											// &&, so the check reads: difference of 1, or (king
											// and ace pair and not wild and discard not a key
											// card), or clicked card is a key card.
											if(bb_math.g_Abs(t_discardPileCard.m_value-t_clickedCard.m_value)==1 || p_CheckKingAce(t_clickedCard,t_discardPileCard)!=0 && t_discardPileCard.m_suit.compareTo("wild")!=0 && t_discardPileCard.m_key!=1 || t_clickedCard.m_key==1){
												t_valid=true;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return ((t_valid)?1:0);
	}
	/**
	 * Adds 0.1 to the player's multiplier and 2 to the round score, then floats a combo image
	 * upward from 170 pixels above the bottom. Controls calls it for every play once the run
	 * reaches 6, so a run of 8 calls it on plays 6, 7 and 8, adding 0.3 in total.
	 */
	public final void p_CalcBonus(){
		float t_bonusAmount=0.1f;
		m_player.m_bonus+=t_bonusAmount;
		int t_score=2;
		m_player.m_roundScore+=t_score;
		c_Particle t_bonusParticle=c_Particle.m_Create(m_comboImage,(float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT)-170.0f,0.0f,-2.0f,0.0f,0.0f,0);
		t_bonusParticle.p_SetScaleXY(1.0f,1.0f);
		t_bonusParticle.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(500),bb_framework.g_diddyGame.p_CalcAnimLength(500));
	}
	/**
	 * Handles all board input for one frame, and nothing while a screen fade is active. In order,
	 * it advances the pending discard removal and fades in the HUD buttons. Unless a cleaver or
	 * scatter is busy, it then handles the four tool buttons, clicks on game cards, the deck and
	 * the undo menu item. A tool or undo whose count is zero opens the store instead.
	 */
	public final void p_Controls(){
		if(!bb_framework.g_diddyGame.m_screenFade.m_active){
			p_RemoveTheDiscardCard();
			int t_mouseHit=bb_framework.g_diddyGame.m_mouseHit;
			if(m_menuboard!=null){
				// Frame 1 of the menu board shows when no wild cards remain, frame 0 otherwise.
				if(m_player.m_hasWildCard==0){
					m_menuboard.m_frame=1;
				}else{
					m_menuboard.m_frame=0;
				}
				// Fade-in: the timer grows by timerSpeed times delta, so 0.02 reaches 1 after
				// about 50 frames at delta 1, and alpha follows a smooth tween until it is clamped
				// to 1.
				if(m_menuboard.m_timer<1.0f){
					m_menuboard.m_timer=m_menuboard.m_timer+m_menuboard.m_timerSpeed*bb_framework.g_dt.m_delta;
					m_menuboard.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,m_menuboard.m_timer);
				}else{
					m_menuboard.m_alpha=1.0f;
					m_menuboard.m_timer=1.0f;
				}
			}
			if(m_spoonButton!=null){
				if(m_spoonButton.m_timer<1.0f){
					m_spoonButton.m_timer=m_spoonButton.m_timer+m_spoonButton.m_timerSpeed*bb_framework.g_dt.m_delta;
					m_spoonButton.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,m_spoonButton.m_timer);
				}else{
					m_spoonButton.m_alpha=1.0f;
					m_spoonButton.m_timer=1.0f;
				}
			}
			if(m_cleaverButton!=null){
				if(m_cleaverButton.m_timer<1.0f){
					m_cleaverButton.m_timer=m_cleaverButton.m_timer+m_cleaverButton.m_timerSpeed*bb_framework.g_dt.m_delta;
					m_cleaverButton.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,m_cleaverButton.m_timer);
				}else{
					m_cleaverButton.m_alpha=1.0f;
					m_cleaverButton.m_timer=1.0f;
				}
			}
			if(m_pepperGrinderButton!=null){
				if(m_pepperGrinderButton.m_timer<1.0f){
					m_pepperGrinderButton.m_timer=m_pepperGrinderButton.m_timer+m_pepperGrinderButton.m_timerSpeed*bb_framework.g_dt.m_delta;
					m_pepperGrinderButton.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,m_pepperGrinderButton.m_timer);
				}else{
					m_pepperGrinderButton.m_alpha=1.0f;
					m_pepperGrinderButton.m_timer=1.0f;
				}
			}
			// Tool buttons respond only when no cleaver throw or scatter is running. The menu
			// board's hit box treats its x and y as the image centre, while the other three
			// buttons use x and y as the top-left corner plus the trim.
			if(m_throwingCleaver<=0 && m_scattering<=0){
				int t_rectLeftRightTrim=5;
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,m_menuboard.m_x-m_menuboard.m_image.m_w2+(float)(t_rectLeftRightTrim),m_menuboard.m_y-m_menuboard.m_image.m_h2+(float)(t_rectLeftRightTrim),(float)(m_menuboard.m_image.m_w)-(float)(t_rectLeftRightTrim),(float)(m_menuboard.m_image.m_h)-(float)(t_rectLeftRightTrim))!=0){
					m_menuboard.m_glow=true;
					if(m_player.m_hasWildCard!=0){
						//create a wild card
						if(t_mouseHit!=0 && m_canClick!=0){
							m_player.m_hasWildCard-=1;
							p_CreateWildCard();
							bb_framework.g_diddyGame.m_sounds.p_Find("whip1").p_Play(-1,false);
						}
					}else{
						if(t_mouseHit!=0 && m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							m_storeScreen.p_Show();
						}
					}
				}else{
					m_menuboard.m_glow=false;
				}
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,m_spoonButton.m_x+(float)(t_rectLeftRightTrim),m_spoonButton.m_y+(float)(t_rectLeftRightTrim),(float)(m_spoonButton.m_image.m_w)-(float)(t_rectLeftRightTrim),(float)(m_spoonButton.m_image.m_h)-(float)(t_rectLeftRightTrim))!=0){
					m_spoonButton.m_glow=true;
					if(m_player.m_hasSpoon!=0){
						// Spoon: every game card is aimed at the screen centre with a full turn,
						// clockwise or counter-clockwise depending on its side, and m_scattering
						// becomes 1 so Update2 drives CheckScatter from here on.
						if(t_mouseHit!=0 && m_canClick!=0 && m_scattering==0){
							//flick cards about
							c_Enumerator20 t_=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
							while(t_.p_HasNext()){
								c_Card t_card=t_.p_NextObject();
								t_card.m_ox=t_card.m_x;
								t_card.m_oy=t_card.m_y;
								t_card.m_ex=(float)(bb_framework.g_SCREEN_WIDTH2);
								t_card.m_ey=(float)(bb_framework.g_SCREEN_HEIGHT2);
								t_card.m_oldr=t_card.m_rotation;
								t_card.m_scatter=true;
								if(t_card.m_x<(float)(bb_framework.g_SCREEN_WIDTH2)){
									t_card.m_newr=t_card.m_rotation+360.0f;
								}else{
									t_card.m_newr=t_card.m_rotation-360.0f;
								}
								t_card.m_moving=1;
								t_card.m_moveSpeed=0.035f;
							}
							bb_framework.g_diddyGame.m_sounds.p_Find("spinning").p_Play(-1,false);
							m_scattering=1;
							m_player.m_hasSpoon-=1;
						}
					}else{
						if(t_mouseHit!=0 && m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							m_storeScreen.p_Show();
						}
					}
				}else{
					m_spoonButton.m_glow=false;
				}
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,m_cleaverButton.m_x+(float)(t_rectLeftRightTrim),m_cleaverButton.m_y+(float)(t_rectLeftRightTrim),(float)(m_cleaverButton.m_image.m_w)-(float)(t_rectLeftRightTrim),(float)(m_cleaverButton.m_image.m_h)-(float)(t_rectLeftRightTrim))!=0){
					m_cleaverButton.m_glow=true;
					if(m_player.m_hasCleaver!=0){
						if(t_mouseHit!=0 && m_canClick!=0 && m_throwingCleaver==0){
							// Cleaver: counts the cards that are clickable, unblocked and not
							// unblockers, draws a random position among them and walks the pile
							// again to find that card. If none qualifies, nothing is thrown and no
							// cleaver is spent.
							m_selectedCleaverCardSet=false;
							//Find a card that can be clicked...
							m_selectedCleaverCard=null;
							c_Card t_selectedCard=null;
							int t_clickableCards=0;
							c_Enumerator20 t_2=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
							while(t_2.p_HasNext()){
								c_Card t_card2=t_2.p_NextObject();
								if(t_card2.m_canClickOn!=0 && t_card2.m_blocked==0 && t_card2.m_unblocker==0){
									t_clickableCards+=1;
								}
							}
							int t_cardToPick=bb_functions.g_Rand(0,t_clickableCards);
							int t_tmpCardNo=0;
							c_Enumerator20 t_3=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
							while(t_3.p_HasNext()){
								c_Card t_card3=t_3.p_NextObject();
								if(t_card3.m_canClickOn!=0 && t_card3.m_blocked==0 && t_card3.m_unblocker==0){
									if(t_tmpCardNo==t_cardToPick){
										t_selectedCard=t_card3;
										break;
									}else{
										t_tmpCardNo=t_tmpCardNo+1;
									}
								}
							}
							if(t_selectedCard!=null){
								bb_framework.g_diddyGame.m_sounds.p_Find("cleaverthrow").p_Play(-1,false);
								c_GameImage t_image=bb_framework.g_diddyGame.m_images.p_Find2("cleaver",false);
								c_Particle t_cleaverParticle=c_Particle.m_Create(t_image,m_cleaverButton.m_x+m_cleaverButton.m_image.m_w2,m_cleaverButton.m_y+m_cleaverButton.m_image.m_h2,0.0f,0.0f,0.0f,0.0f,0);
								// The cleaver particle flies from the button centre to the chosen
								// card while turning -360 degrees; its CleaverExtrasParticle
								// receives the particle, and the chosen card is kept in
								// m_selectedCleaverCard with its set flag.
								t_cleaverParticle.p_SetTweenXYR(t_cleaverParticle.m_x,t_cleaverParticle.m_y,t_selectedCard.m_x,t_selectedCard.m_y,0.0f,-360.0f,4,false,true);
								t_cleaverParticle.m_timerSpeed=0.025f;
								t_cleaverParticle.p_SetExtras(new c_CleaverExtrasParticle().m_CleaverExtrasParticle_new(t_cleaverParticle));
								m_selectedCleaverCard=t_selectedCard;
								m_selectedCleaverCardSet=true;
								m_player.m_hasCleaver-=1;
								m_throwingCleaver=1;
							}
						}
					}else{
						if(t_mouseHit!=0 && m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							m_storeScreen.p_Show();
						}
					}
				}else{
					m_cleaverButton.m_glow=false;
				}
				if(bb_functions.g_RectsOverlap(bb_framework.g_diddyGame.m_mouseX,bb_framework.g_diddyGame.m_mouseY,2.0f,2.0f,m_pepperGrinderButton.m_x+(float)(t_rectLeftRightTrim),m_pepperGrinderButton.m_y+(float)(t_rectLeftRightTrim),(float)(m_pepperGrinderButton.m_image.m_w)-(float)(t_rectLeftRightTrim),(float)(m_pepperGrinderButton.m_image.m_h)-(float)(t_rectLeftRightTrim))!=0){
					m_pepperGrinderButton.m_glow=true;
					if(m_player.m_hasPepperGrinder!=0){
						if(t_mouseHit!=0 && m_canClick!=0){
							// Pepper grinder: picks a random suit, then picks a random eligible
							// card the same way as the cleaver and sets the new card's value one
							// above or below it. An ace forces 2 and a king forces 12, so the new
							// card can be played on that card.
							int t_suit=bb_functions.g_Rand(0,bb_std_lang.length(bb_card.g_Suits));
							int t_value=bb_functions.g_Rand(1,14);
							int t_chosenCard=0;
							//Find a card that can be clicked...
							int t_clickableCards2=0;
							c_Enumerator20 t_4=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
							while(t_4.p_HasNext()){
								c_Card t_card4=t_4.p_NextObject();
								if(t_card4.m_canClickOn!=0 && t_card4.m_blocked==0 && t_card4.m_unblocker==0){
									t_clickableCards2+=1;
								}
							}
							int t_cardToPick2=bb_functions.g_Rand(0,t_clickableCards2);
							int t_tmpCardNo2=0;
							c_Enumerator20 t_5=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
							while(t_5.p_HasNext()){
								c_Card t_card5=t_5.p_NextObject();
								if(t_card5.m_canClickOn!=0 && t_card5.m_blocked==0 && t_card5.m_unblocker==0){
									if(t_cardToPick2!=t_tmpCardNo2){
										t_tmpCardNo2=t_tmpCardNo2+1;
									}else{
										int t_higherOrLower=bb_functions.g_Rand(0,2);
										if(t_higherOrLower==0){
											t_value=t_card5.m_value+1;
										}else{
											t_value=t_card5.m_value-1;
										}
										if(t_card5.m_value==1){
											t_value=2;
										}
										if(t_card5.m_value==13){
											t_value=12;
										}
										t_chosenCard=1;
										break;
									}
								}
							}
							if(t_chosenCard!=0){
								bb_framework.g_diddyGame.m_sounds.p_Find("peppermillsneeze").p_Play(-1,false);
								String t_foundSuit=bb_card.g_Suits[t_suit];
								// Atlas frame is suit index times 13 plus value minus 1; for
								// example, suit 2 with value 5 gives frame 30.
								int t_frame=t_suit*13+t_value-1;
								c_Card t_tmpCard2=(new c_Card().m_Card_new(t_foundSuit,t_value,t_frame));
								t_tmpCard2.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas1",false));
								t_tmpCard2.m_cardBack=bb_framework.g_diddyGame.m_images.p_Find2("backcard1",false);
								t_tmpCard2.m_isFaceDown=0;
								t_tmpCard2.m_x=m_pepperGrinderButton.m_x+m_pepperGrinderButton.m_image.m_w2;
								t_tmpCard2.m_y=m_pepperGrinderButton.m_y+m_pepperGrinderButton.m_image.m_h2;
								t_tmpCard2.m_ox=t_tmpCard2.m_x;
								t_tmpCard2.m_oy=t_tmpCard2.m_y;
								t_tmpCard2.m_moving=1;
								// Marked as from the grinder so undo refuses to take it back; its
								// old holder is set to the game pile and clicks stay locked while
								// it flies.
								t_tmpCard2.m_fromGrinder=true;
								t_tmpCard2.m_ex=m_level.m_discardPile.m_x;
								t_tmpCard2.m_ey=m_level.m_discardPile.m_y;
								t_tmpCard2.m_oldr=t_tmpCard2.m_rotation;
								t_tmpCard2.m_newr=-360.0f;
								t_tmpCard2.m_oldHolder=m_level.m_gameCardPile;
								m_level.m_discardPile.p_PutCard(t_tmpCard2);
								m_player.m_hasPepperGrinder-=1;
								m_canClick=0;
							}
						}
					}else{
						if(t_mouseHit!=0 && m_canClick!=0){
							bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
							m_storeScreen.p_Show();
						}
					}
				}else{
					m_pepperGrinderButton.m_glow=false;
				}
				// Card clicks: only a face-up, still, clickable card under the mouse on a click
				// frame, with clicks unlocked, is handled, checked against the current top discard
				// card.
				if(m_level.m_gameCardPile.m_cards!=null){
					m_gameCardPileCount=m_level.m_gameCardPile.m_cards.p_Count();
					if(m_gameCardPileCount>0){
						int t_discardCount=m_level.m_discardPile.m_cards.p_Count();
						c_Card t_discardPileCard=m_level.m_discardPile.p_GetCard(t_discardCount);
						c_Enumerator20 t_6=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
						while(t_6.p_HasNext()){
							c_Card t_card6=t_6.p_NextObject();
							if(t_card6.m_canClickOn!=0 && t_card6.m_moving==0 && t_card6.m_isFaceDown==0 && t_mouseHit!=0 && p_CardMouseOverlap(t_card6) && m_canClick!=0){
								// An unblocker card, while any blocked card remains, is spent on
								// all of them. For each blocked card a tool particle spins to it,
								// carrying the card and its blocker image in a
								// RemoveBlockerParticles, and the card is removed from the pile
								// without going to the discard pile. The bar advances and the loop
								// stops. If no blocked card remains, it falls through and
								// ValidCard plays it like a normal card.
								if(t_card6.m_unblocker!=0){
									boolean t_removeCard=false;
									c_Enumerator20 t_7=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
									while(t_7.p_HasNext()){
										c_Card t_card7=t_7.p_NextObject();
										if(t_card7.m_blocked>0){
											// Rand(0,4) indexes one of the four whip sounds.
											m_whipSnd[bb_functions.g_Rand(0,4)].p_Play(-1,false);
											t_card6.m_unblocker=0;
											t_card6.m_cardUnblocker.m_state=2;
											t_removeCard=true;
											String t_particleImage="";
											int t_8=t_card6.m_cardUnblocker.m_kind;
											if(t_8==3){
												t_particleImage="mouseKnife";
											}else{
												if(t_8==2){
													t_particleImage="mouseTongs";
												}else{
													if(t_8==1){
														t_particleImage="mouseSpatula";
													}
												}
											}
											c_GameImage t_particleImg=bb_framework.g_diddyGame.m_images.p_Find2(t_particleImage,false);
											c_ParticleObject.m_Create(t_card6.m_cardUnblocker.m_image,t_card6.m_x,t_card6.m_y,0.0f,0.0f,0.0f,250.0f,0);
											c_ParticleObject t_particle2=c_ParticleObject.m_Create(t_particleImg,t_card6.m_x,t_card6.m_y,0.0f,0.0f,0.0f,0.0f,0);
											float t_targetRot=-360.0f;
											// The tool particle spins +360 when the target lies
											// left of the unblocker and -360 otherwise.
											if(t_card7.m_x<t_card6.m_x){
												t_targetRot=360.0f;
											}
											t_particle2.p_SetTweenXYR(t_particle2.m_x,t_particle2.m_y,t_card7.m_x,t_card7.m_y,0.0f,t_targetRot,3,false,true);
											t_particle2.m_timerSpeed=0.025f;
											c_RemoveBlockerParticles t_removeBlockerExtra=(new c_RemoveBlockerParticles().m_RemoveBlockerParticles_new(t_particle2));
											t_removeBlockerExtra.m_userObject1=t_card7;
											t_removeBlockerExtra.m_userObject2=t_card7.m_cardBlocker.m_image;
											t_particle2.p_SetExtras2(t_removeBlockerExtra);
										}
									}
									if(t_removeCard){
										m_level.m_gameCardPile.m_cards.p_RemoveItem(t_card6);
										m_barMovement+=m_barAmount;
										break;
									}
								}
								if(p_ValidCard(t_card6,t_discardPileCard)!=0){
									m_whipSnd[bb_functions.g_Rand(0,4)].p_Play(-1,false);
									// m_lastCard stays 1 only if the played card overlaps no other
									// remaining game card under a 2-pixel trim on each edge; only
									// then does a chef hat particle pop from it.
									t_card6.m_lastCard=1;
									int t_rectLeftRightTrim2=2;
									int t_rectTopBottomTrim2=2;
									c_Enumerator20 t_9=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
									while(t_9.p_HasNext()){
										c_Card t_card8=t_9.p_NextObject();
										if(t_card6!=t_card8){
											int t_x0=(int)(t_card6.m_x-t_card6.m_image.m_w2*c_Card.m_ScaleAmount+(float)(t_rectLeftRightTrim2));
											int t_y0=(int)(t_card6.m_y-t_card6.m_image.m_h2*c_Card.m_ScaleAmount+(float)(t_rectTopBottomTrim2));
											int t_w0=(int)((float)(t_card6.m_image.m_w)*c_Card.m_ScaleAmount)-t_rectLeftRightTrim2;
											int t_h0=(int)((float)(t_card6.m_image.m_h)*c_Card.m_ScaleAmount)-t_rectTopBottomTrim2;
											int t_x1=(int)(t_card8.m_x-t_card8.m_image.m_w2*c_Card.m_ScaleAmount+(float)(t_rectLeftRightTrim2));
											int t_y1=(int)(t_card8.m_y-t_card8.m_image.m_h2*c_Card.m_ScaleAmount+(float)(t_rectTopBottomTrim2));
											int t_w1=(int)((float)(t_card8.m_image.m_w)*c_Card.m_ScaleAmount)-t_rectLeftRightTrim2;
											int t_h1=(int)((float)(t_card8.m_image.m_h)*c_Card.m_ScaleAmount)-t_rectTopBottomTrim2;
											if(bb_functions.g_RectsOverlap(t_x0,t_y0,t_w0,t_h0,t_x1,t_y1,t_w1,t_h1)!=0){
												t_card6.m_lastCard=0;
												break;
											}
										}
									}
									// Each play advances the bar by one share and adds 2 points,
									// since score 2 times bonus 1.0 truncates to 2.
									m_barMovement+=m_barAmount;
									float t_cardBonus=1.0f;
									int t_score2=2;
									int t_addAmount=(int)(((float)(t_score2))*t_cardBonus);
									m_player.m_roundScore+=t_addAmount;
									m_player.m_runTotal+=1;
									int t_runForBonus=6;
									c_GameImage t_praiseImage=m_praiseImage[0];
									boolean t_createParticle=false;
									// Praise appears only when the run exactly equals 6, 12, 18 or
									// 24, using images 0 to 3, so each threshold shows once per
									// run.
									if(m_player.m_runTotal==t_runForBonus){
										t_createParticle=true;
									}else{
										if(m_player.m_runTotal==12){
											t_praiseImage=m_praiseImage[1];
											t_createParticle=true;
										}else{
											if(m_player.m_runTotal==18){
												t_praiseImage=m_praiseImage[2];
												t_createParticle=true;
											}else{
												if(m_player.m_runTotal==24){
													t_praiseImage=m_praiseImage[3];
													t_createParticle=true;
												}
											}
										}
									}
									if(t_createParticle){
										bb_framework.g_diddyGame.m_sounds.p_Find("combo").p_Play(-1,false);
										c_Particle t_praiseParticle=c_Particle.m_Create(t_praiseImage,(float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT2),0.0f,0.0f,0.0f,0.0f,0);
										t_praiseParticle.p_SetScaleXY(0.2f,0.2f);
										t_praiseParticle.m_scaleXSpeed=0.03f;
										t_praiseParticle.m_scaleYSpeed=0.03f;
										t_praiseParticle.m_scaleCounter=bb_framework.g_diddyGame.p_CalcAnimLength(1500);
										t_praiseParticle.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(500),bb_framework.g_diddyGame.p_CalcAnimLength(1000));
									}
									if(m_player.m_runTotal>m_highestRunThisHand){
										m_highestRunThisHand=m_player.m_runTotal;
									}
									if(m_player.m_runTotal>=t_runForBonus){
										bb_framework.g_diddyGame.m_sounds.p_Find("TaDa1").p_Play(-1,false);
										p_CalcBonus();
									}
									// The card leaves the game pile and becomes the top discard
									// before its flight starts, so later checks in this frame
									// already see it there.
									m_level.m_gameCardPile.m_cards.p_RemoveItem(t_card6);
									m_level.m_discardPile.p_PutCard(t_card6);
									t_card6.m_moving=1;
									t_card6.m_ox=t_card6.m_x;
									t_card6.m_oy=t_card6.m_y;
									t_card6.m_ex=m_level.m_discardPile.m_x;
									t_card6.m_ey=m_level.m_discardPile.m_y;
									t_card6.m_oldr=t_card6.m_rotation;
									if(t_card6.m_oldr<135.0f){
										t_card6.m_newr=360.0f;
									}else{
										t_card6.m_newr=0.0f;
									}
									// The spin is finally chosen by side: +360 when the card lies
									// right of the discard pile, -360 otherwise.
									if(t_card6.m_x>m_level.m_discardPile.m_x){
										t_card6.m_newr=360.0f;
									}else{
										t_card6.m_newr=-360.0f;
									}
									t_card6.m_movementMode=0;
									if(t_card6.m_lastCard!=0){
										c_GameImage t_image2=bb_framework.g_diddyGame.m_images.p_Find2("ChefHat",false);
										// The hat starts with a random sideways speed of up to 3
										// and an upward speed of 6, and spins against its drift.
										c_Particle t_chefHat=c_Particle.m_Create(t_image2,t_card6.m_x,t_card6.m_y,bb_random.g_Rnd2(-3.0f,3.0f),-6.0f,0.2f,0.0f,0);
										float t_chefHatRot=4.0f;
										if(t_chefHat.m_dx>=0.0f){
											t_chefHatRot=-4.0f;
										}
										t_chefHat.p_SetupRotation(t_chefHatRot,250,true,true);
										t_chefHat.p_SetScaleXY(1.0f,1.0f);
										t_chefHat.m_scaleXSpeed=0.009f;
										t_chefHat.m_scaleYSpeed=0.009f;
										t_chefHat.m_scaleCounter=bb_framework.g_diddyGame.p_CalcAnimLength(1500);
										t_chefHat.p_SetFade(true,bb_framework.g_diddyGame.p_CalcAnimLength(500),bb_framework.g_diddyGame.p_CalcAnimLength(1000));
									}
								}else{
									//CARD ISN'T VALID
									t_card6.p_SetUpShake(1.5f);
								}
							}
						}
					}
				}
				// Deck click: on the face-down, still top card, it plays the card sound, locks
				// clicks and resets the run. Every face-up card that ValidCard would accept on the
				// current discard shakes as a hint. If any game card is still moving it returns
				// before dealing, with the sound, run reset and lock already applied.
				if(m_level.m_deck.m_cards!=null){
					int t_deckCount=m_level.m_deck.m_cards.p_Count();
					if(m_canClick!=0){
						if(t_deckCount>0){
							c_Card t_tmpCard3=m_level.m_deck.p_GetCard(t_deckCount);
							if(t_tmpCard3.m_moving==0){
								if(t_mouseHit!=0 && p_CardMouseOverlap(t_tmpCard3)){
									if(t_tmpCard3.m_isFaceDown!=0){
										m_cardSnd.p_Play(-1,false);
										m_canClick=0;
										m_player.m_runTotal=0;
										c_Card t_discardPileCard2=m_level.m_discardPile.p_GetCard(m_level.m_discardPile.m_cards.p_Count());
										boolean t_canMoveCard=true;
										c_Enumerator20 t_10=m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
										while(t_10.p_HasNext()){
											c_Card t_card9=t_10.p_NextObject();
											if(t_card9.m_moving>0){
												t_canMoveCard=false;
											}
											if(t_card9.m_canClickOn!=0 && t_card9.m_moving==0 && t_card9.m_isFaceDown==0){
												if(p_ValidCard(t_card9,t_discardPileCard2)!=0){
													t_card9.p_SetUpShake(1.0f);
												}
											}
										}
										if(!t_canMoveCard){
											return;
										}
										p_MoveTopDeckCard(1);
									}
								}
							}
						}
					}
				}
				// Undo needs a remaining undo, otherwise it opens the store, and unlocked clicks.
				// It takes back the top discard card only when the pile holds more than one card
				// and that card is face up, still, not wild and not from the grinder. A pile of
				// one shakes its card instead.
				if(m_menu.p_Clicked("undo")!=0){
					if(m_player.m_hasUndo>0){
						if(m_level.m_discardPile.m_cards!=null){
							int t_discardCount2=m_level.m_discardPile.m_cards.p_Count();
							if(m_canClick!=0){
								c_Card t_tmpCard4=m_level.m_discardPile.p_GetCard(t_discardCount2);
								if(t_discardCount2>1){
									if(t_tmpCard4.m_isFaceDown==0 && t_tmpCard4.m_moving==0 && t_tmpCard4.m_suit.compareTo("wild")!=0 && !t_tmpCard4.m_fromGrinder){
										t_tmpCard4.m_moveBackToOrigin=1;
										m_level.m_discardPile.m_cards.p_RemoveItem(t_tmpCard4);
										boolean t_removeDiscard=true;
										// A card that came from the deck flips back face down and
										// leaves the bar unchanged; a card from the game pile
										// pulls the bar back one share and spins home, +360 when
										// the discard pile lies right of its slot.
										if(t_tmpCard4.m_oldHolder==m_level.m_deck){
											t_tmpCard4.m_flipCard=1;
											t_removeDiscard=false;
										}else{
											m_barMovement-=m_barAmount;
										}
										// The card returns to whichever pile it came from and
										// flies to its first position at speed 0.05, with clicks
										// locked and one undo spent.
										t_tmpCard4.m_oldHolder.p_PutCard(t_tmpCard4);
										t_tmpCard4.m_movementMode=0;
										t_tmpCard4.m_moving=1;
										t_tmpCard4.m_moveSpeed=0.05f;
										t_tmpCard4.m_ex=t_tmpCard4.m_firstPosX;
										t_tmpCard4.m_ey=t_tmpCard4.m_firstPosY;
										if(t_removeDiscard){
											t_tmpCard4.m_oldr=t_tmpCard4.m_rotation;
											if(t_tmpCard4.m_oldr<135.0f){
												t_tmpCard4.m_newr=360.0f;
											}else{
												t_tmpCard4.m_newr=0.0f;
											}
											if(m_level.m_discardPile.m_x>t_tmpCard4.m_ex){
												t_tmpCard4.m_newr=360.0f;
											}else{
												t_tmpCard4.m_newr=-360.0f;
											}
										}
										m_canClick=0;
										m_player.m_hasUndo-=1;
										bb_framework.g_diddyGame.m_sounds.p_Find("undo").p_Play(-1,false);
									}
								}else{
									t_tmpCard4.p_SetUpShake(1.5f);
								}
							}
						}
					}else{
						//go to the store screen
						m_storeScreen.p_Show();
					}
				}
			}
		}
	}
	/**
	 * Ends the hand. It counts the stars lit on frame 1 and passes that count and the best run to
	 * the level-complete screen. A normal finish shows that screen at once; a perfect finish sets
	 * m_startPerfect so Update2 plays the banner first. The star count relies on DrawBar having
	 * restored each star's frame after its temporary frame 2.
	 */
	public final void p_FinishLevel(boolean t_perfect){
		bb_framework.g_diddyGame.m_sounds.p_Find("levelFinished").p_Play(-1,false);
		if(t_perfect){
			m_levelCompleteScreen.m_perfect=true;
		}
		m_noOfStars=0;
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			if(m_stars[t_i].m_frame==1){
				m_noOfStars+=1;
			}
		}
		m_levelCompleteScreen.m_noOfStars=m_noOfStars;
		m_levelCompleteScreen.m_highestRunThisHand=m_highestRunThisHand;
		if(!t_perfect){
			m_levelCompleteScreen.p_Show();
		}else{
			m_startPerfect=true;
		}
	}
	/**
	 * Runs each frame during play. Once the game pile is empty and no card in the discard or
	 * moving piles is still animating, it finishes the hand as perfect; m_startPerfect then stops
	 * Update2 from calling it again. The Finish button is enabled only when the deck is empty and
	 * no discard card is moving, and disabled again whenever the deck has cards.
	 */
	public final void p_CheckLevel(){
		if(m_level.m_gameCardPile.m_cards.p_Length2()==0){
			boolean t_canPerfect=true;
			c_Enumerator20 t_=m_level.m_discardPile.m_cards.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Card t_card=t_.p_NextObject();
				if(t_card.m_moving!=0){
					t_canPerfect=false;
					break;
				}
			}
			c_Enumerator20 t_2=m_level.m_movingPile.m_cards.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_Card t_card2=t_2.p_NextObject();
				if(t_card2.m_moving!=0){
					t_canPerfect=false;
					break;
				}
			}
			if(t_canPerfect){
				p_FinishLevel(true);
			}
		}
		if(m_level.m_deck.m_cards.p_Length2()==0){
			boolean t_canEndRound=true;
			c_Enumerator20 t_3=m_level.m_discardPile.m_cards.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_Card t_card3=t_3.p_NextObject();
				if(t_card3.m_moving!=0){
					t_canEndRound=false;
					break;
				}
			}
			if(t_canEndRound){
				m_finishButton.m_disabled=false;
			}
		}else{
			m_finishButton.m_disabled=true;
		}
	}
	/**
	 * Moves the drawn meter towards its target by 2 pixels times delta per frame, clamps it
	 * between 0 and the full bar width, and lights or clears the stars. For example, a target of
	 * 40 from 0 at delta 1 takes 20 frames. Reaching full width sets m_fullBar so DrawBar draws
	 * the whole image.
	 */
	public final void p_UpdateBar(){
		float t_speed=2.0f;
		if(m_barMeter<m_barMovement){
			m_barMeter+=bb_framework.g_dt.m_delta*t_speed;
		}
		if(m_barMeter>m_barMovement){
			// Shrinking stops once the meter is below 0; the clamp below then resets both meter
			// and target to 0.
			if(m_barMeter>=0.0f){
				m_barMeter-=bb_framework.g_dt.m_delta*t_speed;
			}
		}
		if(m_barMeter>=(float)(m_barFull.m_w)){
			m_fullBar=true;
			m_barMeter=(float)(m_barFull.m_w);
			m_barMovement=(float)(m_barFull.m_w);
		}else{
			m_fullBar=false;
		}
		if(m_barMeter<0.0f){
			m_barMeter=0.0f;
			m_barMovement=0.0f;
		}
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_stars[t_i].p_ManageRotation();
			// A star lights when the meter reaches its x minus the bar's left edge; if barX were
			// 400, the first star at 620 would light at 220 pixels. Lighting starts a spin, and
			// falling back below turns the star off and stops the spin.
			if(m_barMeter>=m_stars[t_i].m_x-(float)(m_barX)){
				if(m_stars[t_i].m_frame==0){
					m_stars[t_i].m_frame=1;
					m_stars[t_i].p_SetupRotation(-1.0f,100,true,false);
				}
			}else{
				m_stars[t_i].m_frame=0;
				m_stars[t_i].m_rotationLoop=0;
			}
		}
	}
	/**
	 * Per-frame logic, skipped while a screen fade runs. Only one of store, options, burger or
	 * level-complete is updated, in that order, and the board is frozen beneath it. Otherwise it
	 * updates particles, sends Escape (key 27) to the title screen and handles the tutorial, then
	 * either plays the hand or runs the perfect-banner sequence. The bar and the Finish item are
	 * updated in both cases.
	 */
	public final void p_Update2(){
		if(!bb_framework.g_diddyGame.m_screenFade.m_active){
			bb_asyncevent.g_UpdateAsyncEvents();
			if(m_storeScreen.m_active){
				m_storeScreen.p_Update2();
			}else{
				if(m_optionScreen.m_active){
					m_optionScreen.p_Update2();
				}else{
					if(m_burgerScreen.m_active){
						m_burgerScreen.p_Update2();
					}else{
						if(m_levelCompleteScreen.m_active){
							m_levelCompleteScreen.p_Update2();
						}else{
							p_CreateParticles();
							c_Particle.m_UpdateAll();
							c_ParticleObject.m_UpdateAll();
							if(bb_input.g_KeyHit(27)!=0){
								p_FadeToScreen(c_TitleScreen.m_GetInstance(),bb_framework.g_defaultFadeTime,false,false,true);
							}
							boolean t_playLevel=false;
							if(!m_startPerfect){
								t_playLevel=true;
								m_tutorialDialog.p_Update2();
								// While the tutorial is open, OK closes it and the early return
								// freezes the board, the bar and the Finish check.
								if(m_tutorialDialog.m_show){
									if(m_tutorialDialog.m_menu.p_Clicked("OK")!=0){
										m_tutorialDialog.m_show=false;
									}
									return;
								}
								// Shown once per player: the dialog text and three sprites, 160
								// pixels below centre, are filled in and the player's flag is set.
								// The board still runs on the frame the dialog opens.
								if(m_player.m_gameTutorialShown==0){
									m_tutorialDialog.m_show=true;
									m_tutorialDialog.m_title="Chef Solitaire: USA TriPeaks";
									m_tutorialDialog.m_text="Click on cards that are one number ";
									m_tutorialDialog.m_text1="higher or lower than the foundation";
									m_tutorialDialog.m_text2="card. For example, if the ";
									m_tutorialDialog.m_text3="foundation card is a 4 you can";
									m_tutorialDialog.m_text4="play any 3 or 5.";
									m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
									int t_tutorialYAdd=160;
									c_Sprite t_arrowTut=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("arrowpointer",false),bb_framework.g_SCREEN_WIDTH2,bb_framework.g_SCREEN_HEIGHT2+t_tutorialYAdd));
									t_arrowTut.p_SetScaleXY(0.85f,0.85f);
									m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_arrowTut);
									c_Sprite t_fourTut=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("4tut",false),bb_framework.g_SCREEN_WIDTH2-100.0f,bb_framework.g_SCREEN_HEIGHT2+t_tutorialYAdd));
									m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_fourTut);
									c_Sprite t_threeOrFiveTut=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("3or5tut",false),bb_framework.g_SCREEN_WIDTH2+100.0f,bb_framework.g_SCREEN_HEIGHT2+t_tutorialYAdd));
									m_tutorialDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_threeOrFiveTut);
									m_player.m_gameTutorialShown=1;
								}
							}
							// Order per frame: finish a scatter, update the level, deal the first
							// card, take input, check for the end of the hand, then handle the
							// menu's store and options items.
							if(t_playLevel){
								if(m_scattering>0){
									p_CheckScatter();
								}
								m_level.p_Update2();
								p_GetFirstCard();
								p_Controls();
								p_CheckLevel();
								m_menu.p_Update2();
								if(m_menu.p_Clicked("store")!=0){
									m_storeScreen.p_Show();
								}
								if(m_menu.p_Clicked("options")!=0){
									m_optionScreen.p_Show();
								}
							}else{
								// Perfect sequence: the banner shrinks from scale 4 to 1 and fades
								// in at timerSpeed 0.02 per frame, then a CalcAnimLength(1500)
								// delay counts down. After that the level-complete screen is
								// shown, and from the next frame Update2 routes to it instead.
								if(m_perfect.m_timer<1.0f){
									m_perfect.m_timer=m_perfect.m_timer+m_perfect.m_timerSpeed*bb_framework.g_dt.m_delta;
									m_perfect.m_scaleX=bb_math2.g_TweenSmooth(4.0f,1.0f,m_perfect.m_timer);
									m_perfect.m_scaleY=bb_math2.g_TweenSmooth(4.0f,1.0f,m_perfect.m_timer);
									m_perfect.m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,m_perfect.m_timer);
								}else{
									m_perfect.p_SetScaleXY(1.0f,1.0f);
									if(!m_levelCompleteStart){
										m_levelCompleteStart=true;
										m_levelCompleteTimer=bb_framework.g_diddyGame.p_CalcAnimLength(1500);
										bb_functions.g_DebugPrint("levelCompleteTimer = "+String.valueOf(m_levelCompleteTimer));
									}else{
										if(m_levelCompleteTimer>=0.0f){
											m_levelCompleteTimer-=bb_framework.g_dt.m_delta*1.0f;
										}else{
											m_levelCompleteScreen.p_Show();
										}
									}
								}
							}
							p_UpdateBar();
							if(m_menu.p_Clicked("Finish")!=0){
								p_FinishLevel(false);
							}
						}
					}
				}
			}
		}
	}
	public final void p_DebugRender(){
	}
	/**
	 * Draws the multiplier panel, the bonus in yellow with one decimal (1.3 shows as "x1.3") and
	 * the round score in black, then puts the colour back to white for later drawing.
	 */
	public final void p_DrawScore(){
		m_panelMultiplier.p_Draw2(2.0f,0.0f,0.0f,1.0f,1.0f,0,false);
		bb_graphics.g_SetColor(255.0f,255.0f,0.0f);
		bb_.g_DDrawText("x"+bb_functions.g_FormatNumber(m_player.m_bonus,1,0,0),295.0f,35.0f,2,38,c_MyGame.m_gameFont);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_.g_DDrawText(String.valueOf(m_player.m_roundScore),210.0f,17.0f,3,45,null);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	/**
	 * Draws the top panel, the level name with the current round, the progress bar and the stars.
	 * Shadows are turned off on both fonts before the title text.
	 */
	public final void p_DrawBar(){
		m_panelTop.p_Draw2((float)(bb_framework.g_SCREEN_WIDTH2)-m_panelTop.m_w2,0.0f,0.0f,1.0f,1.0f,0,false);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		if(c_MyGame.m_font!=null){
			c_MyGame.m_font.p_DrawShadow2(false);
		}
		if(c_MyGame.m_gameFont!=null){
			c_MyGame.m_gameFont.p_DrawShadow2(false);
		}
		bb_.g_DDrawText(m_levelName+" - "+String.valueOf(m_currentRound),(float)(bb_framework.g_SCREEN_WIDTH2),5.0f,2,45,c_MyGame.m_gameFont);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(!m_fullBar){
			m_barEmpty.p_Draw2((float)(m_barX),(float)(m_barY),0.0f,1.0f,1.0f,0,false);
			// A partial bar crops the full image to the meter's width in whole pixels over the
			// empty image.
			m_barFull.p_DrawSubImage((float)(m_barX),(float)(m_barY),0,0,(int)m_barMeter,m_barFull.m_h,0.0f,1.0f,1.0f,0);
		}else{
			m_barFull.p_Draw2((float)(m_barX),(float)(m_barY),0.0f,1.0f,1.0f,0,false);
		}
		// Each star is drawn first on frame 2, offset 4 pixels up and left, then on its own frame;
		// restoring the frame keeps FinishLevel's lit count correct.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			int t_frame=m_stars[t_i].m_frame;
			m_stars[t_i].m_frame=2;
			m_stars[t_i].p_Draw3(-4.0f,-4.0f,false,false);
			m_stars[t_i].m_frame=t_frame;
			m_stars[t_i].p_Draw();
		}
	}
	/**
	 * Draws the frame back to front: background, menu board and tool buttons with their counts,
	 * menu and undo count, level cards, score, bar and particles, then burger, options and store
	 * overlays, the perfect banner, the tutorial and finally the level-complete screen.
	 */
	public final void p_Render(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		m_level.p_DrawBackground();
		if(m_menuboard!=null){
			m_menuboard.p_Draw();
			// Alpha is set to the button's fade value before its count text, so the number fades
			// in with the button; "$" replaces a count of zero or less to show the store.
			bb_graphics.g_SetAlpha(m_menuboard.m_alpha);
			String t_wildCardCount=String.valueOf(m_player.m_hasWildCard);
			if(m_player.m_hasWildCard<=0){
				t_wildCardCount="$";
			}
			bb_.g_DDrawText(t_wildCardCount,m_menuboard.m_x+m_menuboard.m_image.m_w2-35.0f,m_menuboard.m_y+m_menuboard.m_image.m_h2-46.0f,2,35,c_MyGame.m_gameFont);
		}
		int t_buttonXAdd=17;
		int t_buttonYAdd=2;
		if(m_cleaverButton!=null){
			m_cleaverButton.p_Draw();
			bb_graphics.g_SetAlpha(m_cleaverButton.m_alpha);
			String t_aCount=String.valueOf(m_player.m_hasCleaver);
			if(m_player.m_hasCleaver<=0){
				t_aCount="$";
			}
			bb_.g_DDrawText(t_aCount,m_cleaverButton.m_x+(float)(t_buttonXAdd),m_cleaverButton.m_y+(float)(t_buttonYAdd),1,40,null);
		}
		if(m_pepperGrinderButton!=null){
			m_pepperGrinderButton.p_Draw();
			bb_graphics.g_SetAlpha(m_pepperGrinderButton.m_alpha);
			String t_aCount2=String.valueOf(m_player.m_hasPepperGrinder);
			if(m_player.m_hasPepperGrinder<=0){
				t_aCount2="$";
			}
			bb_.g_DDrawText(t_aCount2,m_pepperGrinderButton.m_x+(float)(t_buttonXAdd),m_pepperGrinderButton.m_y+(float)(t_buttonYAdd),1,40,null);
		}
		if(m_spoonButton!=null){
			m_spoonButton.p_Draw();
			bb_graphics.g_SetAlpha(m_spoonButton.m_alpha);
			String t_aCount3=String.valueOf(m_player.m_hasSpoon);
			if(m_player.m_hasSpoon<=0){
				t_aCount3="$";
			}
			bb_.g_DDrawText(t_aCount3,m_spoonButton.m_x+(float)(t_buttonXAdd),m_spoonButton.m_y+(float)(t_buttonYAdd),1,40,null);
		}
		// Alpha goes back to 1 so the menu and everything after it draw fully opaque.
		bb_graphics.g_SetAlpha(1.0f);
		m_menu.p_Draw();
		c_SimpleButton t_button=m_menu.p_FindButton("undo");
		String t_undoCount=String.valueOf(m_player.m_hasUndo);
		if(m_player.m_hasUndo==0){
			t_undoCount="$";
		}
		// The undo button's text is rewritten every frame from the player's count, showing "$"
		// when it is exactly 0.
		t_button.m_text=t_undoCount;
		m_level.p_Render();
		p_DrawScore();
		p_DrawBar();
		c_Particle.m_DrawAll(0.0f,0.0f);
		c_ParticleObject.m_DrawAll(0.0f,0.0f);
		if(m_burgerScreen.m_active){
			m_burgerScreen.p_Render();
		}
		if(m_optionScreen.m_active){
			m_optionScreen.p_Render();
		}
		if(m_storeScreen.m_active){
			m_storeScreen.p_Render();
		}
		m_perfect.p_Draw();
		m_tutorialDialog.p_Draw();
		if(m_levelCompleteScreen.m_active){
			m_levelCompleteScreen.p_Render();
		}
	}
	/**
	 * Static, so the music rotation carries on across hands; Load advances it and wraps it from 5
	 * back to 0.
	 */
	public static int m_MusicIndex;
}

/*
 * Shows a pannable, zoomable map of level markers read from a JSON file and lets the player unlock
 * a level or choose one of its rounds. p_Load builds the images, the markers (through
 * p_LoadLevels), the main menu and two dialogs, and p_Start2 then styles the markers from the
 * player's progress and starts a camera and zoom tween toward the selected marker. Each frame,
 * p_Update2 sends input to whichever dialog is showing; otherwise it runs the tween or free
 * panning, hit-tests markers in map space, and opens a dialog through p_PlayClick. p_Render sets
 * up the camera transform before p_RenderMap draws tiles and markers, and p_ClampMap keeps the
 * view inside a 2048 by 2048 map.
 */
package com.belmerix.csusatripeaks;

import com.monkey.LangUtil;

class c_MapScreen extends c_Screen
{
	/**
	 * Created on the first call to m_GetInstance and reused after that.
	 */
	static c_MapScreen m_instance;
	/**
	 * Current and previous positions of two touch pointers, used only while exactly two touches
	 * are down to measure the pinch distance.
	 */
	c_Vector2D m_touchZero;
	c_Vector2D m_touchOne;
	c_Vector2D m_touchZeroPrevPos;
	c_Vector2D m_touchOnePrevPos;
	c_GameImage m_panelTop;
	c_GameImage m_mapImage;
	c_List8 m_markerList;
	c_SimpleMenu m_menu;
	c_SimpleDialog m_unlockDialog;
	c_SimpleDialog m_roundDialog;
	/**
	 * Camera position in map coordinates, shown at the screen centre. Zoom stays between screen
	 * width/2048 and 2 when changed through p_UpdateZoom.
	 */
	float m_cameraX;
	float m_cameraY;
	float m_zoom;
	c_Player m_player;
	/**
	 * Set by p_Start2 and by marker clicks. p_Start2, p_PlayClick and p_RenderMap read it without
	 * a null check, so a marker with the player's level id must exist.
	 */
	c_MapMarker m_selectedMapMarker;
	/**
	 * Endpoints of the camera tween that p_Update2 runs while m_tweenmap is nonzero.
	 */
	float m_targetMapX;
	float m_targetMapY;
	float m_startMapX;
	float m_startMapY;
	int m_tweenmap;
	/**
	 * Pan momentum in screen pixels per update, set by drags and flings and shrunk in p_Controls.
	 */
	float m_omx;
	float m_omy;
	/**
	 * Mouse position turned into map coordinates each update, for marker hit tests.
	 */
	float m_mapMouseX;
	float m_mapMouseY;
	float m_mapX;
	float m_mapY;
	public c_MapScreen()
	{
		super();
		this.m_touchZero=null;
		this.m_touchOne=null;
		this.m_touchZeroPrevPos=null;
		this.m_touchOnePrevPos=null;
		this.m_panelTop=null;
		this.m_mapImage=null;
		this.m_markerList=null;
		this.m_menu=null;
		this.m_unlockDialog=null;
		this.m_roundDialog=null;
		this.m_cameraX=.0f;
		this.m_cameraY=.0f;
		this.m_zoom=1.0f;
		this.m_player=null;
		this.m_selectedMapMarker=null;
		this.m_targetMapX=.0f;
		this.m_targetMapY=.0f;
		this.m_startMapX=.0f;
		this.m_startMapY=.0f;
		this.m_tweenmap=0;
		this.m_omx=.0f;
		this.m_omy=.0f;
		this.m_mapMouseX=.0f;
		this.m_mapMouseY=.0f;
		this.m_mapX=.0f;
		this.m_mapY=.0f;
	}
	/**
	 * Chained initializer meant to follow new, as m_GetInstance does, and it returns the same
	 * object.
	 */
	public final c_MapScreen m_MapScreen_new()
	{
		super.m_Screen_new("");
		this.m_name="MapScreen";
		return this;
	}
	public static c_MapScreen m_GetInstance()
	{
		if(c_MapScreen.m_instance==null){
			c_MapScreen.m_instance=new c_MapScreen().m_MapScreen_new();
		}
		return c_MapScreen.m_instance;
	}
	/**
	 * Expects a root object "levels" holding an array "level", whose entries give x, y, stars, id
	 * and text as strings. Each entry becomes a marker appended to a fresh list, so calling this
	 * again replaces the markers rather than adding to them. A JSON parse failure is reported
	 * through bb_std_lang.error.
	 */
	public final void p_LoadLevels()
	{
		bb_functions.g_DebugPrint("Loading Levels...");
		c_JsonObject t_jo=null;
		c_JsonObject t_levelsJo=null;
		c_JsonArray t_levelJa=null;
		this.m_markerList=new c_List8().m_List_new();
		String t_str=bb_app.g_LoadString("json/levels.json");
		if(t_str.compareTo("")==0){
			bb_std_lang.error("Error loading json file: json/levels.json");
		}
		// The flag atlas is loaded before the loop because each marker looks up its flag image
		// from it.
		bb_framework.g_diddyGame.m_images.p_LoadAtlas("flags/flags.xml",0,true,false,0,0,0);
		try{
			t_jo=(new c_JsonObject().m_JsonObject_new3(t_str));
			t_levelsJo=(bb_std_lang.as(c_JsonObject.class,t_jo.p_Get3("levels",null)));
			t_levelJa=(bb_std_lang.as(c_JsonArray.class,t_levelsJo.p_Get3("level",null)));
			for(int t_i=0;t_i<t_levelJa.p_Length2();t_i=t_i+1){
				c_JsonObject t_o=bb_std_lang.as(c_JsonObject.class,t_levelJa.p_Get2(t_i));
				String t_x=t_o.p_GetString("x","");
				String t_y=t_o.p_GetString("y","");
				String t_stars=t_o.p_GetString("stars","");
				String t_id=t_o.p_GetString("id","");
				String t_name=t_o.p_GetString("text","");
				// Marker positions are in the same 2048-square map coordinates that the camera and
				// p_ClampMap use.
				c_MapMarker t_marker=(new c_MapMarker().m_MapMarker_new(bb_framework.g_diddyGame.m_images.p_Find2("marker",false),LangUtil.parseInt(t_x.trim()),LangUtil.parseInt(t_y.trim())));
				t_marker.m_stars=LangUtil.parseInt(t_stars.trim());
				t_marker.m_id=LangUtil.parseInt(t_id.trim());
				t_marker.m_name=t_name;
				// The unlock cost is derived from id alone: id 1 costs 0 stars, id 2 costs 21, id
				// 3 costs 44, id 10 costs 261, and id 11 falls through to (11-1)*30 = 300.
				if(t_marker.m_id==1){
					t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*20;
				}else{
					if(t_marker.m_id==2){
						t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*21;
					}else{
						if(t_marker.m_id==3){
							t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*22;
						}else{
							if(t_marker.m_id==4){
								t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*23;
							}else{
								if(t_marker.m_id==5){
									t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*24;
								}else{
									if(t_marker.m_id==6){
										t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*25;
									}else{
										if(t_marker.m_id==7){
											t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*26;
										}else{
											if(t_marker.m_id==8){
												t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*27;
											}else{
												if(t_marker.m_id==9){
													t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*28;
												}else{
													if(t_marker.m_id==10){
														t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*29;
													}else{
														t_marker.m_unlockLevelsAmount=(t_marker.m_id-1)*30;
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
				// The flag image name comes from the display text with spaces removed and
				// lower-cased, so "North Dakota" looks up "northdakota_flag".
				t_name=bb_std_lang.replace(t_name," ","");
				t_marker.m_flagImage=bb_framework.g_diddyGame.m_images.p_Find2(t_name.toLowerCase()+"_flag",false);
				this.m_markerList.p_AddLast5(t_marker);
			}
		}catch(c_JsonError e){
			bb_std_lang.error("JsonError loading level levels.json");
		}
	}
	@Override
	public final void p_Load()
	{
		// The four touch vectors are allocated once here and are only overwritten in place by
		// p_OnTouchDragged.
		this.m_touchZero=new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
		this.m_touchOne=new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
		this.m_touchZeroPrevPos=new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
		this.m_touchOnePrevPos=new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
		this.m_panelTop=bb_framework.g_diddyGame.m_images.p_Find2("selectState",false);
		this.m_mapImage=new c_GameImage().m_GameImage_new();
		// The map image is cut into 64 frames of 128x128, and p_RenderMap draws these as an 8x8
		// grid.
		this.m_mapImage.p_LoadAnim("graphics/map/map.jpg",128,128,64,null,false,false,0,0,0,false,"");
		p_LoadLevels();
		this.m_menu=c_SimpleMenu.m_LoadMenuJson("map.json");
		c_SimpleMenu t_unlockLevelMenu=c_SimpleMenu.m_LoadMenuJson("unlockdialog.json");
		t_unlockLevelMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		this.m_unlockDialog=(new c_SimpleDialog().m_SimpleDialog_new(t_unlockLevelMenu,bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false)));
		// The title and text lines start empty and are filled each time p_PlayClick opens the
		// dialog.
		this.m_unlockDialog.p_SetTitle("",bb_framework.g_SCREEN_WIDTH2,150.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		this.m_unlockDialog.p_SetText("",bb_framework.g_SCREEN_WIDTH2,240.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		this.m_unlockDialog.p_SetText1("",bb_framework.g_SCREEN_WIDTH2,290.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		this.m_unlockDialog.m_imagesDrawDelegate=(new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new());
		c_SimpleMenu t_roundSelectMenu=c_SimpleMenu.m_LoadMenuJson("rounddialog.json");
		t_roundSelectMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		this.m_roundDialog=(new c_SimpleDialog().m_SimpleDialog_new(t_roundSelectMenu,bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false)));
		this.m_roundDialog.p_SetText("",bb_framework.g_SCREEN_WIDTH2,180.0f,0,0,0,new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
		this.m_roundDialog.m_imagesDrawDelegate=(new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new());
		// Every round dialog button except BACK gets a star sprite from the 4-frame "roundstars"
		// set, centred under the button. p_PlayClick later treats a non-null sprite as the sign of
		// a round button.
		c_Enumerator11 t_=this.m_roundDialog.m_menu.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_SimpleMenuObject t_so=t_.p_NextObject();
			if(bb_std_lang.as(c_SimpleButton.class,t_so)!=null){
				c_SimpleButton t_b=bb_std_lang.as(c_SimpleButton.class,t_so);
				if(t_b.m_name.toUpperCase().compareTo("BACK")!=0){
					t_b.m_sprite=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_FindSet("roundstars",125,66,4,true,""),t_b.m_x+t_b.m_image.m_w2,t_b.m_y+(float)(t_b.m_image.m_h)));
				}
			}
		}
	}
	/**
	 * The camera marks the screen centre, so it must stay half a screen, in map units, from each
	 * edge. If SCREEN_WIDTH2 were 640, then at zoom 2 the half-width is 320 and cameraX is held
	 * within 320..1728.
	 */
	public final void p_ClampMap()
	{
		float t_topBorder=.0f;
		t_topBorder+=bb_framework.g_SCREEN_HEIGHT2/this.m_zoom;
		float t_leftBorder=.0f;
		t_leftBorder+=bb_framework.g_SCREEN_WIDTH2/this.m_zoom;
		float t_rightBorder=2048.0f;
		t_rightBorder-=bb_framework.g_SCREEN_WIDTH2/this.m_zoom;
		float t_bottomBorder=2048.0f;
		t_bottomBorder-=bb_framework.g_SCREEN_HEIGHT2/this.m_zoom;
		this.m_cameraX=bb_math.g_Clamp2(this.m_cameraX,t_leftBorder,t_rightBorder);
		this.m_cameraY=bb_math.g_Clamp2(this.m_cameraY,t_topBorder,t_bottomBorder);
	}
	@Override
	public final void p_Start2()
	{
		this.m_cameraX=1024.0f;
		this.m_cameraY=1024.0f;
		this.m_zoom=1.0f;
		this.m_timer=0.0f;
		this.m_player=c_Player.m_GetInstance();
		int t_playerstars=this.m_player.p_GetNoOfStars();
		bb_functions.g_DebugPrint("player.unlockedLevel = "+String.valueOf(this.m_player.m_unlockedLevel));
		bb_functions.g_DebugPrint("player.level         = "+String.valueOf(this.m_player.m_level));
		bb_functions.g_DebugPrint("playerstars     = "+String.valueOf(t_playerstars));
		// Starts the camera on the marker before the player's level, so the tween travels from it
		// to the current one. Markers above unlockedLevel are hidden, and lower ones get a
		// completion image, with 30 stars as the full-marks mark. The id==level check comes last,
		// so it wins the selection.
		c_Enumerator19 t_2=this.m_markerList.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_MapMarker t_m=t_2.p_NextObject();
			if(t_m.m_id==this.m_player.m_level-1){
				bb_functions.g_DebugPrint("Prev map = "+t_m.m_name+" "+String.valueOf(t_m.m_x)+","+String.valueOf(t_m.m_y));
				this.m_cameraX=t_m.m_x;
				this.m_cameraY=t_m.m_y;
				// When unlockedLevel is above 48, the previous marker is also made visible and
				// selected. A later marker whose id equals the level still replaces the selection.
				if(this.m_player.m_unlockedLevel>48){
					this.m_selectedMapMarker=t_m;
					t_m.m_visible=true;
					t_m.m_image=bb_framework.g_diddyGame.m_images.p_Find2("current",false);
				}
			}
			if(t_m.m_id>this.m_player.m_unlockedLevel){
				t_m.m_visible=false;
			}
			if(t_m.m_id<this.m_player.m_unlockedLevel){
				if(this.m_player.p_GetNoOfStarsForLevel(t_m.m_id)<30){
					t_m.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarkernotallstars",false);
				}else{
					t_m.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarker",false);
				}
			}
			if(t_m.m_id==this.m_player.m_level){
				bb_functions.g_DebugPrint("selected map = "+t_m.m_name);
				this.m_selectedMapMarker=t_m;
				t_m.m_visible=true;
				t_m.m_image=bb_framework.g_diddyGame.m_images.p_Find2("current",false);
			}
		}
		// A second pass runs after the first so that unbought markers show "canbuymarker", even
		// the current one. levelBought is indexed by id-1, so ids must start at 1.
		c_Enumerator19 t_3=this.m_markerList.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_MapMarker t_m2=t_3.p_NextObject();
			if(this.m_player.m_levelBought[t_m2.m_id-1]==1){
				t_m2.m_locked=false;
			}else{
				t_m2.m_locked=true;
				t_m2.m_image=bb_framework.g_diddyGame.m_images.p_Find2("canbuymarker",false);
			}
		}
		// The tween start is clamped at zoom 1, while the target is the selected marker's raw
		// position.
		this.m_targetMapX=this.m_selectedMapMarker.m_x;
		this.m_targetMapY=this.m_selectedMapMarker.m_y;
		p_ClampMap();
		this.m_startMapX=this.m_cameraX;
		this.m_startMapY=this.m_cameraY;
		// Zoom is tweened from 1 to 2 in p_Update2, so the start above is clamped at zoom 1. With a
		// timer speed of 0.01, the tween ends after about 100 units of dt.m_delta.
		this.m_tweenmap=1;
		this.m_timerSpeed=0.01f;
	}
	@Override
	public final void p_DebugRender()
	{
	}
	/**
	 * The lower bound keeps the 2048-wide map at least as wide as the screen. If the width were
	 * 1280, the minimum would be 0.625.
	 */
	public final void p_UpdateZoom(float t_delta)
	{
		float t_minScale=bb_framework.g_SCREEN_WIDTH/2048.0f;
		this.m_zoom=bb_math.g_Clamp2(this.m_zoom+t_delta,t_minScale,2.0f);
	}
	@Override
	public final void p_OnTouchDragged(int t_x,int t_y,int t_dx,int t_dy,int t_pointer)
	{
		float t_prevPosX=0.0f;
		float t_prevPosY=0.0f;
		if(bb_framework.g_diddyGame.m_inputCache.m_touchDownCount==2){
			if(t_pointer==0){
				t_prevPosX=(float)(t_x-t_dx);
				t_prevPosY=(float)(t_y-t_dy);
				this.m_touchZero.p_Set10((float)(t_x),(float)(t_y));
				this.m_touchZeroPrevPos.p_Set10(t_prevPosX,t_prevPosY);
			}else{
				if(t_pointer==1){
					t_prevPosX=(float)(t_x-t_dx);
					t_prevPosY=(float)(t_y-t_dy);
					this.m_touchOne.p_Set10((float)(t_x),(float)(t_y));
					this.m_touchOnePrevPos.p_Set10(t_prevPosX,t_prevPosY);
				}
			}
			float t_prevTouchDeltaMag=this.m_touchZeroPrevPos.p_Subtract(this.m_touchOnePrevPos).p_Length2();
			float t_touchDeltaMag=this.m_touchZero.p_Subtract(this.m_touchOne).p_Length2();
			float t_zoomDelta=((t_prevTouchDeltaMag-t_touchDeltaMag)*0.005f);
			p_UpdateZoom(-t_zoomDelta);
		}else{
			this.m_omx=(float)(t_dx);
			this.m_omy=(float)(t_dy);
		}
	}
	@Override
	public final void p_OnTouchFling(int t_releaseX,int t_releaseY,float t_velocityX,float t_velocityY,float t_velocitySpeed,int t_pointer)
	{
		// Fling velocity is scaled down 50 times into momentum, so 1000 becomes 20 per update.
		this.m_omx=t_velocityX/50.0f;
		this.m_omy=t_velocityY/50.0f;
	}
	/**
	 * Rebuilds every marker's image and locked flag from bought state and progress, leaving
	 * visibility alone. Callers apply the "current" image afterwards, which lets a previously
	 * current marker fall back to its normal look.
	 */
	public final void p_SetMapImages()
	{
		c_Enumerator19 t_5=this.m_markerList.p_ObjectEnumerator();
		while(t_5.p_HasNext()){
			c_MapMarker t_mm=t_5.p_NextObject();
			if(this.m_player.m_levelBought[t_mm.m_id-1]==1){
				t_mm.m_locked=false;
				t_mm.m_image=bb_framework.g_diddyGame.m_images.p_Find2("marker",false);
				if(t_mm.m_id<this.m_player.m_unlockedLevel){
					if(this.m_player.p_GetNoOfStarsForLevel(t_mm.m_id)<30){
						t_mm.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarkernotallstars",false);
					}else{
						t_mm.m_image=bb_framework.g_diddyGame.m_images.p_Find2("completemarker",false);
					}
				}
			}else{
				t_mm.m_locked=true;
				t_mm.m_image=bb_framework.g_diddyGame.m_images.p_Find2("canbuymarker",false);
			}
		}
	}
	/**
	 * Plays a click and opens the unlock dialog for a locked marker or the round dialog otherwise.
	 */
	public final void p_PlayClick()
	{
		bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1,false);
		if(this.m_selectedMapMarker.m_locked){
			this.m_unlockDialog.m_show=true;
			this.m_unlockDialog.m_title="Unlock "+this.m_selectedMapMarker.m_name;
			this.m_unlockDialog.m_text="Stars to Unlock: "+String.valueOf(this.m_selectedMapMarker.m_unlockLevelsAmount)+" Stars";
			this.m_unlockDialog.m_text1="Available: "+String.valueOf(this.m_player.p_GetNoOfStars())+" Stars";
			// The unlock button is disabled when the player has fewer stars than the marker's
			// cost.
			if(this.m_player.p_GetNoOfStars()<this.m_selectedMapMarker.m_unlockLevelsAmount){
				this.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled=true;
			}else{
				this.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled=false;
			}
			// The sprite list is cleared before refilling, so opening the dialog repeatedly does
			// not stack images.
			this.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
			c_Sprite t_s=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("star",false),370.0f,bb_framework.g_SCREEN_HEIGHT2));
			t_s.p_SetScaleXY(0.85f,0.85f);
			this.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_s);
			c_Sprite t_ss=(new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("star",false),995.0f,bb_framework.g_SCREEN_HEIGHT2));
			t_ss.p_SetScaleXY(0.85f,0.85f);
			this.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_ss);
			c_Sprite t_sss=(new c_Sprite().m_Sprite_new(this.m_selectedMapMarker.m_flagImage,bb_framework.g_SCREEN_WIDTH2,470.0f));
			t_sss.p_SetScaleXY(1.75f,1.75f);
			this.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_sss);
		}else{
			this.m_roundDialog.m_show=true;
			this.m_roundDialog.m_text=this.m_selectedMapMarker.m_name;
			this.m_roundDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
			this.m_roundDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4((new c_Sprite().m_Sprite_new(this.m_selectedMapMarker.m_flagImage,400.0f,210.0f)));
			this.m_roundDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4((new c_Sprite().m_Sprite_new(this.m_selectedMapMarker.m_flagImage,965.0f,210.0f)));
			bb_functions.g_DebugPrint("selectedMapMarker.name = "+this.m_selectedMapMarker.m_name);
			bb_functions.g_DebugPrint("selectedMapMarker.id   = "+String.valueOf(this.m_selectedMapMarker.m_id));
			// Round data is stored flat at 10 per level, so level id 3 covers indices 20..29.
			int t_i=(this.m_selectedMapMarker.m_id-1)*10;
			bb_functions.g_DebugPrint("i = "+String.valueOf(t_i));
			int t_firstI=t_i;
			bb_functions.g_DebugPrint("firstI = "+String.valueOf(t_firstI));
			int t_no=1;
			// t_i and t_no advance once for every menu object, whether it is a button or not.
			// Rounds therefore map to indices by their order in rounddialog.json.
			c_Enumerator11 t_4=this.m_roundDialog.m_menu.p_ObjectEnumerator();
			while(t_4.p_HasNext()){
				c_SimpleMenuObject t_so=t_4.p_NextObject();
				if(bb_std_lang.as(c_SimpleButton.class,t_so)!=null){
					c_SimpleButton t_b2=bb_std_lang.as(c_SimpleButton.class,t_so);
					if(t_b2.m_sprite!=null){
						int t_noOfStars=this.m_player.m_roundNoOfStars[t_i];
						t_b2.m_sprite.m_frame=t_noOfStars;
					}
					// A round button is enabled if its round is unlocked or it sits at the level's
					// first index, and it is labelled with its position number. Other buttons
					// except BACK are blanked and disabled.
					if(t_b2.m_sprite!=null && (this.m_player.m_roundUnlocked[t_i]==1 || t_i==t_firstI)){
						bb_functions.g_DebugPrint("Unlocking = "+String.valueOf(t_i));
						t_b2.m_disabled=false;
						t_b2.m_text=String.valueOf(t_no);
					}else{
						if(t_b2.m_name.toUpperCase().compareTo("BACK")!=0){
							bb_functions.g_DebugPrint("Disabled = "+String.valueOf(t_i));
							t_b2.m_text="";
							t_b2.m_disabled=true;
						}
					}
				}
				t_i+=1;
				t_no+=1;
			}
		}
	}
	/**
	 * "play" opens the dialog for the selected marker, and key 27 or "exit" fades back to the
	 * title screen.
	 */
	public final void p_UpdateMenu()
	{
		this.m_menu.p_Update2();
		if(this.m_menu.p_Clicked("play")!=0){
			p_PlayClick();
		}
		if(bb_input.g_KeyHit(27)!=0 || this.m_menu.p_Clicked("exit")!=0){
			p_FadeToScreen((c_TitleScreen.m_GetInstance()),bb_framework.g_defaultFadeTime,true,true,true);
		}
	}
	public final void p_Controls()
	{
		// Each mouse wheel notch changes zoom by 0.1.
		float t_z=diddy.mouseZ();
		if(t_z>0.0f){
			p_UpdateZoom(0.1f);
		}
		if(t_z<0.0f){
			p_UpdateZoom(-0.1f);
		}
		// Momentum is subtracted so the map follows the finger, and it shrinks by a factor of 1.03
		// per call, so 20 becomes about 19.42. The camera snaps to whole pixels only while
		// momentum is exactly zero.
		if(bb_math.g_Abs2(this.m_omx)>0.0f){
			this.m_cameraX-=this.m_omx;
			this.m_omx/=1.03f;
		}else{
			this.m_cameraX=(float)((int)this.m_cameraX);
		}
		if(bb_math.g_Abs2(this.m_omy)>0.0f){
			this.m_cameraY-=this.m_omy;
			this.m_omy/=1.03f;
		}else{
			this.m_cameraY=(float)((int)this.m_cameraY);
		}
		p_ClampMap();
	}
	/**
	 * Both dialogs are updated every frame, but input goes in priority order: the unlock dialog,
	 * then the round dialog, then the map.
	 */
	@Override
	public final void p_Update2()
	{
		this.m_roundDialog.p_Update2();
		this.m_unlockDialog.p_Update2();
		if(this.m_unlockDialog.m_show){
			// Unlocking marks the level bought, makes it the player's level and saves. It then
			// refreshes marker images and calls p_PlayClick again, and because the marker is now
			// unlocked, the round dialog opens straight away.
			if(this.m_unlockDialog.m_menu.p_Clicked("unlock")!=0){
				this.m_selectedMapMarker.m_locked=false;
				this.m_unlockDialog.m_show=false;
				this.m_player.m_levelBought[this.m_selectedMapMarker.m_id-1]=1;
				this.m_player.m_level=this.m_selectedMapMarker.m_id;
				this.m_player.p_Save();
				p_SetMapImages();
				p_PlayClick();
			}
			if(this.m_unlockDialog.m_menu.p_Clicked("Back")!=0){
				this.m_unlockDialog.m_show=false;
			}
		}else{
			if(this.m_roundDialog.m_show){
				// Round buttons are named "1" to "10". The clicked number becomes the player's
				// round, and the marker's id becomes the level, for the game screen to use.
				for(int t_i=1;t_i<=10;t_i=t_i+1){
					if(this.m_roundDialog.m_menu.p_Clicked(String.valueOf(t_i))!=0){
						c_GameScreen t_gs=c_GameScreen.m_GetInstance();
						p_FadeToScreen(t_gs,bb_framework.g_defaultFadeTime,true,true,true);
						t_gs.m_levelName=this.m_selectedMapMarker.m_name;
						bb_functions.g_DebugPrint("selectedMapMarker.id = "+String.valueOf(this.m_selectedMapMarker.m_id));
						bb_functions.g_DebugPrint("round = "+String.valueOf(t_i));
						this.m_player.m_level=this.m_selectedMapMarker.m_id;
						this.m_player.m_round=t_i;
					}
				}
				if(this.m_roundDialog.m_menu.p_Clicked("Back")!=0){
					this.m_roundDialog.m_show=false;
				}
			}else{
				p_UpdateMenu();
				// While the tween runs, p_Controls is skipped, so drags only build momentum. Once
				// the timer reaches 1, the camera snaps to the target, momentum is cleared and the
				// tween stops.
				if(this.m_tweenmap!=0){
					this.m_cameraX=bb_math2.g_TweenSmooth(this.m_startMapX,this.m_targetMapX,this.m_timer);
					this.m_cameraY=bb_math2.g_TweenSmooth(this.m_startMapY,this.m_targetMapY,this.m_timer);
					this.m_zoom=bb_math2.g_TweenSmooth(1.0f,2.0f,this.m_timer);
					if(this.m_timer<1.0f){
						this.m_timer+=this.m_timerSpeed*bb_framework.g_dt.m_delta;
					}else{
						this.m_omx=0.0f;
						this.m_omy=0.0f;
						this.m_timer=1.0f;
						this.m_cameraX=this.m_targetMapX;
						this.m_cameraY=this.m_targetMapY;
						this.m_tweenmap=0;
					}
					p_ClampMap();
				}else{
					p_Controls();
				}
				// Key 32 resets zoom to 1 without clamping. The next p_Controls call applies
				// p_ClampMap.
				if(bb_input.g_KeyHit(32)!=0){
					this.m_zoom=1.0f;
				}
				// This inverts the render transform. At zoom 2, camera 1000 and half-width 640, a
				// mouse x of 640 gives 320+1000-320 = 1000, so the screen centre maps to the
				// camera.
				this.m_mapMouseX=(float)(bb_framework.g_diddyGame.m_mouseX);
				this.m_mapMouseX/=this.m_zoom;
				this.m_mapMouseX+=this.m_cameraX;
				this.m_mapMouseX-=bb_framework.g_SCREEN_WIDTH2/this.m_zoom;
				this.m_mapMouseY=(float)(bb_framework.g_diddyGame.m_mouseY);
				this.m_mapMouseY/=this.m_zoom;
				this.m_mapMouseY+=this.m_cameraY;
				this.m_mapMouseY-=bb_framework.g_SCREEN_HEIGHT2/this.m_zoom;
				// A pointer over any main menu button blocks marker clicks beneath it. Buttons
				// that do not use the virtual resolution are tested against the raw mouse
				// position.
				boolean t_mouseOverButton=false;
				c_Enumerator11 t_=this.m_menu.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_SimpleMenuObject t_b=t_.p_NextObject();
					if(bb_std_lang.as(c_SimpleButton.class,t_b)!=null){
						c_SimpleButton t_bb=bb_std_lang.as(c_SimpleButton.class,t_b);
						int t_mx=bb_framework.g_diddyGame.m_mouseX;
						int t_my=bb_framework.g_diddyGame.m_mouseY;
						if(!t_bb.m_useVirtualRes){
							t_mx=(int)bb_input.g_MouseX();
							t_my=(int)bb_input.g_MouseY();
						}
						if(t_mx>=t_bb.m_x && t_mx<t_bb.m_x+(float)(t_bb.m_image.m_w) && t_my>=t_bb.m_y && t_my<t_bb.m_y+(float)(t_bb.m_image.m_h)){
							t_mouseOverButton=true;
						}
					}
				}
				c_Enumerator19 t_2=this.m_markerList.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_MapMarker t_m=t_2.p_NextObject();
					// The hit box is 22 pixels narrower than the marker image, full height and
					// centred on the marker, and the mouse is tested as a 3x3 rectangle.
					float t_mw=(float)(t_m.m_image.m_w)-12.0f;
					float t_mh=(float)(t_m.m_image.m_h);
					t_mw-=10.0f;
					float t_markerX=t_m.m_x-t_mw/2.0f;
					float t_markerY=t_m.m_y-t_mh/2.0f;
					if(t_m.m_visible){
						if(bb_functions.g_RectsOverlap(this.m_mapMouseX,this.m_mapMouseY,3.0f,3.0f,t_markerX,t_markerY,t_mw,t_mh)!=0 && !t_mouseOverButton){
							// A click resets all marker images, selects this marker, gives it the
							// "current" image if unlocked and opens its dialog. Glow stays on only
							// while the pointer is over a visible marker.
							if(bb_framework.g_diddyGame.m_mouseHit!=0){
								p_SetMapImages();
								this.m_selectedMapMarker=t_m;
								if(!t_m.m_locked){
									t_m.m_image=bb_framework.g_diddyGame.m_images.p_Find2("current",false);
								}
								p_PlayClick();
							}
							t_m.m_glow=true;
							t_m.m_glowAmount=1.0f;
						}else{
							t_m.m_glow=false;
						}
					}
				}
			}
		}
	}
	/**
	 * Must be called inside the camera transform set up by p_Render.
	 */
	public final void p_RenderMap()
	{
		float t_x=0.0f;
		float t_y=0.0f;
		int t_frame=0;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_mapX,this.m_mapY);
		bb_graphics.g_Scale(2.0f,2.0f);
		// 8x8 tiles of 128 at scale 2 cover 2048 square, matching p_ClampMap's bounds. The 1.005
		// scale makes each tile 128.64 wide, so neighbouring tiles overlap slightly.
		for(int t_j=0;t_j<=7;t_j=t_j+1){
			for(int t_i=0;t_i<=7;t_i=t_i+1){
				t_x=(float)(t_i*128);
				t_y=(float)(t_j*128);
				bb_graphics.g_DrawImage2(this.m_mapImage.m_image,t_x,t_y,0.0f,1.005f,1.005f,t_frame);
				t_frame+=1;
			}
		}
		// Halving the scale undoes the tile scale, so markers are drawn in the 2048 map
		// coordinates.
		bb_graphics.g_Scale(0.5f,0.5f);
		c_Enumerator19 t_6=this.m_markerList.p_ObjectEnumerator();
		while(t_6.p_HasNext()){
			c_MapMarker t_m=t_6.p_NextObject();
			t_m.p_Draw3(0.0f,0.0f,false,true);
		}
		// The selected name is drawn twice, first in black offset by 3 as a shadow and then in
		// white, 15 units below the marker.
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		String t_str=this.m_selectedMapMarker.m_name;
		t_x=this.m_selectedMapMarker.m_x;
		t_y=this.m_selectedMapMarker.m_y+15.0f;
		bb_.g_DDrawText(t_str,t_x+3.0f,t_y+3.0f,2,0,null);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_.g_DDrawText(t_str,t_x,t_y,2,0,null);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PopMatrix();
	}
	@Override
	public final void p_Render()
	{
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_PushMatrix();
		// The transform order matters: translating to the screen centre, scaling, then translating
		// by minus the camera puts the camera point at the screen centre at any zoom.
		bb_graphics.g_Translate(bb_framework.g_SCREEN_WIDTH2,bb_framework.g_SCREEN_HEIGHT2);
		bb_graphics.g_Scale(this.m_zoom,this.m_zoom);
		bb_graphics.g_Translate(-this.m_cameraX,-this.m_cameraY);
		p_RenderMap();
		bb_graphics.g_PopMatrix();
		// The top panel and its title are drawn only when m_disableAds is true.
		if(bb_.g_game.m_disableAds){
			this.m_panelTop.p_Draw2(bb_framework.g_SCREEN_WIDTH2-this.m_panelTop.m_w2,0.0f,0.0f,1.0f,1.0f,0,false);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_.g_DDrawText("Select State",bb_framework.g_SCREEN_WIDTH2,3.0f,2,0,null);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		this.m_menu.p_Draw();
		// The dialogs are drawn after the menu so that they appear on top of it.
		this.m_roundDialog.p_Draw();
		this.m_unlockDialog.p_Draw();
	}
	@Override
	public final void p_Kill()
	{
		// Releases the map texture, so p_Load must run again before the map is rendered.
		this.m_mapImage.m_image.p_Discard();
	}
}

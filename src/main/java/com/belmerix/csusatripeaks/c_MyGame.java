/*
 * Seeds the random generator, makes the two fonts and the ad banner, then fills the image and
 * sound banks before the title screen is prepared.
 */
package com.belmerix.csusatripeaks;

/**
 * The app: loads every image and sound the screens find by name, then starts on the title screen.
 */
class c_MyGame extends c_DiddyApp
{
	static c_AngelFont m_font;
	static c_AngelFont m_gameFont;
	boolean m_disableAds=false;
	AdmobBanner m_admobBanner=null;
	public final c_MyGame m_MyGame_new(){
		super.m_DiddyApp_new();
		return this;
	}
	@Override
	public final void p_Create(){
		// The clock seed gives each launch its own sequence of random values.
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_font=new c_AngelFont().m_AngelFont_new(32);
		m_gameFont=new c_AngelFont().m_AngelFont_new(40);
		m_admobBanner=new AdmobBanner();
		String[] t_images=new String[]{"3or5tut","4tut","ChefHat","HeaderMiniGameBurger","Wild1","arrowpointer","backcard1","bacon","bell","bottombun","burger","burgerTutorial","burgercard","button","buttonSmall","canbuymarker","cheese","cleaver","clock","clockHand","combo","completemarker","completemarkernotallstars","current","dialogRoundSelect","dialogYesNo","eggAnim","egg_crack_bottom","egg_crack_top","finish","gamebackground","ketchup","knife1","lettuce","marker","menuboard","mouseKnife","mouseSpatula","mouseTongs","onion","perfect","plate","praise1","praise2","praise3","praise4","promo","roundstars","slicedOnions","spatula1","stacey","star","stars","start","tomato","tongs1","topbun"};
		for(int t_i=0;t_i<t_images.length;t_i=t_i+1){
			// Passing true sets a mid handle, so each image is placed by its centre; it is kept
			// under its file name without .png.
			m_images.p_Load(t_images[t_i]+".png","",true);
		}
		// These are drawn and hit-tested by their top left corner.
		String[] t_topLeft=new String[]{"PanelMultiplier","backMenu","cleaver_btn","panelTop","peppergrinder_btn","progress_bar_empty","progress_bar_fullpng","selectState","spoon_btn"};
		for(int t_i=0;t_i<t_topLeft.length;t_i=t_i+1){
			m_images.p_Load(t_topLeft[t_i]+".png","",false);
		}
		// The sheet is cut into 52 frames of 112 by 157 and kept as cardAtlas1.
		m_images.p_LoadAnim("cardAtlas1.png",112,157,52,"",true);
		m_images.p_LoadAnim("confetti.png",24,24,8,"",true);
		String[] t_sounds=new String[]{"TaDa1","bacon","bell","bread","burger","buttonclick","card","cleaverthrow","combo","eggCrack","kitchenbell","lettuce","levelFinished","levelstart","peppermillsneeze","spinning","splat","thud","tick","timelowtick","undo","whip1","whip2","whip3","whip4","wrongmatch"};
		for(int t_i=0;t_i<t_sounds.length;t_i=t_i+1){
			m_sounds.p_Load(t_sounds[t_i]+".wav","");
		}
		// This runs after every load, since p_Find2 raises an error for a name that is not yet in
		// the bank.
		c_TitleScreen.m_GetInstance().p_PreStart();
	}
}

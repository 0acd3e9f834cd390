package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Boots the app as the launcher does, headless, with its saved state in a fresh folder, and
 * drives it a few frames at a time with the mouse and keys.
 */
abstract class AppTest
{
	@TempDir
	Path saveDir;
	c_TitleScreen title;

	@BeforeEach
	void boot(){
		System.setProperty("tripeaks.saveDir",saveDir.toString());
		// The screens and the player are singletons: each test starts from none, as a launch does.
		c_Player.m_instance=null;
		c_TitleScreen.m_instance=null;
		c_MapScreen.m_instance=null;
		c_GameScreen.m_instance=null;
		c_BurgerScreen.m_instance=null;
		c_StoreScreen.m_instance=null;
		c_OptionsScreen.m_instance=null;
		c_HelpScreen.m_instance=null;
		c_CreditScreen.m_instance=null;
		c_LevelCompleteScreen.m_instance=null;
		c_GameCompleteScreen.m_instance=null;
		BBGameHost.boot(true);
		frames(1);
		title=c_TitleScreen.m_GetInstance();
	}

	static void frames(int n){
		for(int i=0;i<n;i++) BBGameHost.frame();
	}

	/** Runs frames until the condition holds; fails after max frames. */
	static void until(BooleanSupplier done,int max){
		for(int i=0;!done.getAsBoolean();i++){
			assertTrue(i<max,"condition not reached in "+max+" frames");
			BBGameHost.frame();
		}
	}

	static c_Screen screen(){
		return bb_framework.g_diddyGame.m_currentScreen;
	}

	/** Runs frames until the screen fade is over and the given screen is the current one. */
	static void reach(c_Screen s){
		until(()->screen()==s && !bb_framework.g_diddyGame.m_screenFade.m_active,300);
	}

	/** Presses the mouse button at x,y for one frame and releases it for one frame. */
	static void clickAt(float x,float y){
		BBInputDevice.setMouse((int)x,(int)y);
		BBInputDevice.setMouseButton(true);
		frames(1);
		BBInputDevice.setMouseButton(false);
		frames(1);
	}

	static void click(c_SimpleMenu menu,String name){
		c_SimpleButton b=menu.p_FindButton(name);
		assertNotNull(b,name);
		clickAt(b.m_x+b.m_image.m_w/2,b.m_y+b.m_image.m_h/2);
	}

	/**
	 * Title, play (a new game), the map, then round 1 of the current state, past its tutorial
	 * with the first card dealt.
	 */
	static c_GameScreen playRound1(){
		click(c_TitleScreen.m_GetInstance().m_menu,"play");
		c_MapScreen map=c_MapScreen.m_GetInstance();
		reach(map);
		click(map.m_menu,"play");
		click(map.m_roundDialog.m_menu,"1");
		c_GameScreen gs=c_GameScreen.m_GetInstance();
		reach(gs);
		until(()->gs.m_tutorialDialog.m_show,3);
		click(gs.m_tutorialDialog.m_menu,"OK");
		until(()->gs.m_canClick==1 && gs.m_level.m_discardPile.m_cards.p_Count()==1,100);
		return gs;
	}
}

/*
 * Tests of the title screen and its play button. They cover the intro stages and promo button,
 * escape with the are-you-sure dialog, a first play that marks a game as started, and a new game
 * over a saved one. Saved progress is read back each time through a fresh c_Player and p_Load.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartAndPlayTest extends AppTest
{
	@Test
	void startShowsTheTitleWhosePromoOpensItsStorePageAndEscapeAsksThenExits(){
		assertSame(title,screen());
		// 200 frames bring the title to stage 3, with the knife logo within a pixel of its end x
		// and the promo button active and rotated.
		frames(200);
		assertEquals(3,title.m_stage);
		assertEquals(title.m_logoKnife.m_ex,title.m_logoKnife.m_x,1.0f);
		c_SimpleButton promo=title.m_menu.p_FindButton("Promo3");
		assertEquals(1,promo.m_active);
		assertNotEquals(0.0f,promo.m_rotation);
		click(title.m_menu,"Promo3");
		// The promo click reaches BBBrowser, which keeps the address it was asked to open in
		// lastAddress.
		assertEquals("market://details?id=com.example.tdfstripeaks",BBBrowser.lastAddress);
		// Key code 27, escape, opens the are-you-sure dialog without exiting; Yes then sets
		// BBGameHost.exited.
		BBInputDevice.keyHit(27);
		frames(1);
		assertTrue(title.m_areYouSureDialog.m_show);
		assertFalse(BBGameHost.exited);
		click(title.m_areYouSureDialog.m_menu,"Yes");
		until(()->BBGameHost.exited,200);
	}

	@Test
	void firstPlayStartsANewGameOnTheMap(){
		click(title.m_menu,"play");
		reach(c_MapScreen.m_GetInstance());
		assertEquals(1,c_Player.m_GetInstance().m_gameStart);
		c_Player saved=new c_Player();
		saved.p_Load();
		assertEquals(1,saved.m_gameStart);
	}

	@Test
	void newGameOverASavedOneResetsProgressButKeepsTheVolumes(){
		c_Player old=c_Player.m_GetInstance();
		old.m_gameStart=1;
		old.m_musicVolume=30;
		old.m_soundVolume=40;
		old.m_unlockedLevel=2;
		old.m_roundNoOfStars[0]=3;
		old.p_Save();
		click(title.m_menu,"play");
		assertTrue(title.m_continueDialog.m_show);
		click(title.m_continueDialog.m_menu,"new game");
		assertTrue(title.m_areYouSureDialog.m_show);
		click(title.m_areYouSureDialog.m_menu,"Yes");
		reach(c_MapScreen.m_GetInstance());
		c_Player p=c_Player.m_GetInstance();
		// A new game replaces the player instance and the save, keeping only the two volumes.
		assertNotSame(old,p);
		c_Player saved=new c_Player();
		saved.p_Load();
		for(c_Player q:new c_Player[]{p,saved}){
			assertEquals(1,q.m_gameStart);
			assertEquals(1,q.m_unlockedLevel);
			assertEquals(0,q.m_roundNoOfStars[0]);
			assertEquals(30,q.m_musicVolume);
			assertEquals(40,q.m_soundVolume);
		}
	}
}

/*
 * Tests of the state map, reached from the title's play button through toMap. They cover which
 * dialog a marker's play opens, the unlock cost and its payment in stars, and the camera clamp and
 * zoom limits. Each test sets the player's progress fields and then drives the map's dialogs or
 * calls its methods directly.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MapTest extends AppTest
{
	c_MapScreen toMap(){
		click(title.m_menu,"play");
		c_MapScreen map=c_MapScreen.m_GetInstance();
		reach(map);
		return map;
	}

	@Test
	void mapOpensTheRoundsOfAnOpenStateAndTheUnlockDialogOfALockedOne(){
		c_Player.m_GetInstance().m_unlockedLevel=2;
		c_MapScreen map=toMap();
		// Waits until m_tweenmap reaches 0 before reading the selected marker.
		until(()->map.m_tweenmap==0,200);
		assertEquals("Delaware",map.m_selectedMapMarker.m_name);
		click(map.m_menu,"play");
		assertTrue(map.m_roundDialog.m_show);
		assertEquals("Delaware",map.m_roundDialog.m_text);
		// With unlockedLevel 2 and no round played, only round 1 of Delaware is enabled.
		assertFalse(map.m_roundDialog.m_menu.p_FindButton("1").m_disabled);
		assertTrue(map.m_roundDialog.m_menu.p_FindButton("2").m_disabled);
		click(map.m_roundDialog.m_menu,"Back");
		assertFalse(map.m_roundDialog.m_show);
		// Pennsylvania is at 1566,614 on the map, drawn about the camera at the map's zoom.
		clickAt((1566-map.m_cameraX)*map.m_zoom+640,(614-map.m_cameraY)*map.m_zoom+360);
		assertEquals("Pennsylvania",map.m_selectedMapMarker.m_name);
		assertTrue(map.m_unlockDialog.m_show);
		assertFalse(map.m_roundDialog.m_show);
		assertEquals("Unlock Pennsylvania",map.m_unlockDialog.m_title);
	}

	@Test
	void aFinishedStateAndTheLastStateShowTheirRoundsAndABackButton(){
		c_Player p=c_Player.m_GetInstance();
		p.m_round=10;
		c_LevelCompleteScreen.m_GetInstance().p_Show();
		java.util.Arrays.fill(p.m_levelBought,1);
		p.m_unlockedLevel=p.m_level=50;
		// All states are bought and state 50 is reached; at ten rounds a state, index 9 opens
		// round 10 of state 1 and index 499 (49·10+9) opens round 10 of state 50.
		p.m_roundUnlocked[9]=p.m_roundUnlocked[499]=1;
		p.p_Save();
		c_MapScreen map=toMap();
		for(c_Enumerator19 e=map.m_markerList.p_ObjectEnumerator();e.p_HasNext();){
			c_MapMarker m=e.p_NextObject();
			if(m.m_id!=1 && m.m_id!=50) continue;
			map.m_selectedMapMarker=m;
			// p_PlayClick is called directly for each chosen marker instead of clicking the map's
			// play button.
			map.p_PlayClick();
			assertTrue(map.m_roundDialog.m_show);
			assertEquals("BACK",map.m_roundDialog.m_menu.p_FindButton("Back").m_text);
			assertEquals("10",map.m_roundDialog.m_menu.p_FindButton("10").m_text);
		}
	}

	@Test
	void unlockCostComesFromTheIdAndIsPaidInStarsOwned(){
		c_Player p=c_Player.m_GetInstance();
		p.m_unlockedLevel=2;
		c_MapScreen map=toMap();
		// Costs for ids 1 to 11 grow by 21, 23, 25 and so on, each step two more than the last; id
		// 50 has its own cost, 49·30 = 1470.
		int[] costs={0,21,44,69,96,125,156,189,224,261,300};
		c_MapMarker penn=null;
		for(c_Enumerator19 e=map.m_markerList.p_ObjectEnumerator();e.p_HasNext();){
			c_MapMarker m=e.p_NextObject();
			if(m.m_id<=costs.length) assertEquals(costs[m.m_id-1],m.m_unlockLevelsAmount,m.m_name);
			if(m.m_id==50) assertEquals(49*30,m.m_unlockLevelsAmount);
			if(m.m_id==2) penn=m;
		}
		map.m_selectedMapMarker=penn;
		// Six rounds at 3 stars and one at 2 make 20 stars, one short of Pennsylvania's 21, so
		// unlock stays disabled.
		for(int i=0;i<6;i++) p.m_roundNoOfStars[i]=3;
		p.m_roundNoOfStars[6]=2;
		map.p_PlayClick();
		assertEquals("Available: 20 Stars",map.m_unlockDialog.m_text1);
		assertTrue(map.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled);
		// A third star on round 7 makes 21, enough to enable unlock once the dialog is opened
		// again.
		p.m_roundNoOfStars[6]=3;
		map.p_PlayClick();
		assertFalse(map.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled);
		click(map.m_unlockDialog.m_menu,"unlock");
		assertEquals(1,p.m_levelBought[1]);
		assertEquals(2,p.m_level);
		assertFalse(map.m_unlockDialog.m_show);
		assertTrue(map.m_roundDialog.m_show);
		assertEquals("Pennsylvania",map.m_roundDialog.m_text);
		// A fresh player loaded from the save shows that the purchase was written out.
		c_Player saved=new c_Player();
		saved.p_Load();
		assertEquals(1,saved.m_levelBought[1]);
	}

	@Test
	void aDragStartsAtRestAndTheCameraIsClampedToTheMapAtEachZoom(){
		c_MapScreen map=toMap();
		// A press starts a drag at rest, before any time has passed.
		BBInputDevice.setMouseButton(true);
		frames(1);
		assertEquals(0.0f,bb_framework.g_diddyGame.m_touch.m_touchVelocitySpeed);
		BBInputDevice.setMouseButton(false);
		// At zoom 1 the camera centre stays half a screen, 640 by 360, inside the 2048 map: −500
		// clamps to 640 and 5000 clamps to 2048−360.
		map.m_zoom=1.0f;
		map.m_cameraX=-500.0f;
		map.m_cameraY=5000.0f;
		map.p_ClampMap();
		assertEquals(640.0f,map.m_cameraX);
		assertEquals(2048.0f-360.0f,map.m_cameraY);
		// At zoom 2 half a screen is 320 by 180 map units, so 5000 clamps to 2048−320 and −5
		// clamps to 180.
		map.m_zoom=2.0f;
		map.m_cameraX=5000.0f;
		map.m_cameraY=-5.0f;
		map.p_ClampMap();
		assertEquals(2048.0f-320.0f,map.m_cameraX);
		assertEquals(180.0f,map.m_cameraY);
		map.m_zoom=2.0f;
		// Zoom stops at 2 going up and at 1280/2048 going down, the zoom at which the map's 2048
		// width fills the 1280 screen.
		map.p_UpdateZoom(1.0f);
		assertEquals(2.0f,map.m_zoom);
		map.p_UpdateZoom(-5.0f);
		assertEquals(1280.0f/2048.0f,map.m_zoom);
	}
}

/*
 * Tests of a tri-peaks round started through playRound1: the deal against json/tri.json, drawing
 * from the deck, undo, and blocking between overlapping cards. They also cover the unblocker tool
 * during a spoon scatter, and finishing rounds into stars, unlocks and game completion. start
 * fills the shared fields gs and lv. slot finds a pile card by its dealt position, top takes a
 * holder's card at index count, and settle waits until a card stops moving and flipping and the
 * screen takes clicks again.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RoundTest extends AppTest
{
	c_GameScreen gs;
	c_Level lv;

	void start(){
		gs=playRound1();
		lv=gs.m_level;
	}

	c_Card slot(float x,float y){
		// Matches on m_firstPosX and m_firstPosY, the dealt position, so the card is found
		// wherever it has moved; returns null if no pile card was dealt there.
		for(c_Enumerator20 e=lv.m_gameCardPile.m_cards.p_ObjectEnumerator();e.p_HasNext();){
			c_Card c=e.p_NextObject();
			if(c.m_firstPosX==x && c.m_firstPosY==y) return c;
		}
		return null;
	}

	c_Card top(c_Holder h){
		// Uses the count as the index; the tests treat this card as the top one, the one a deck
		// click moves to the discard pile.
		return h.p_GetCard(h.m_cards.p_Count());
	}

	void settle(c_Card c){
		until(()->c.m_moving==0 && c.m_flipCard==0 && gs.m_canClick==1,100);
	}

	@Test
	void aRoundDealsTheTriLayoutAndDrawsFromTheDeck(){
		start();
		assertEquals(1,c_Player.m_GetInstance().m_gameTutorialShown);
		c_JsonObject tri=new c_JsonObject().m_JsonObject_new3(bb_app.g_LoadString("json/tri.json"));
		c_JsonArray slots=(c_JsonArray)tri.p_Get3("slots",null);
		// The layout has 28 slots, and the pile holds 28 cards, one at each slot's x and y.
		assertEquals(28,slots.p_Length2());
		assertEquals(28,lv.m_gameCardPile.m_cards.p_Count());
		int blocked=0,unblockers=0;
		for(int i=0;i<28;i++){
			c_JsonObject s=(c_JsonObject)slots.p_Get2(i);
			c_Card c=slot(s.p_GetFloat("x",0),s.p_GetFloat("y",0));
			assertNotNull(c,"slot "+i);
			int down=(int)s.p_GetFloat("down",0);
			// A slot's down flag sets both whether the card is face down and, inverted, whether it
			// takes clicks.
			assertEquals(down,c.m_isFaceDown,"slot "+i);
			assertEquals(1-down,c.m_canClickOn,"slot "+i);
			if(c.m_blocked>0){
				blocked++;
				assertTrue(i>=18);
			}
			if(c.m_unblocker>0){
				unblockers++;
				assertTrue(i<18);
			}
		}
		// Exactly one blocked card is dealt, in slots 18 and up, and exactly one unblocker, in
		// slots below 18.
		assertEquals(1,blocked);
		assertEquals(1,unblockers);
		// A face-down card's back is drawn at the card scale, as its face is.
		c_Card.m_ScaleAmount=0.5f;
		bb_graphics.g_Cls(0,0,0);
		slot(640,196).p_Draw();
		// The static scale is set back before the asserts, so a failing assert cannot leave half
		// scale behind for other tests; after the black clear, the half-size back colours its
		// centre but not 40 px to the right of it.
		c_Card.m_ScaleAmount=1.0f;
		assertNotEquals(0,BBGraphicsDevice.canvas.getRGB(640,196)&0xffffff);
		assertEquals(0,BBGraphicsDevice.canvas.getRGB(640+40,196)&0xffffff);
		assertEquals(52-28+1-1,lv.m_deck.m_cards.p_Count());
		c_Card drawn=top(lv.m_deck);
		clickAt(lv.m_deck.m_x,lv.m_deck.m_y);
		assertSame(drawn,top(lv.m_discardPile));
		settle(drawn);
		assertEquals(0,drawn.m_isFaceDown);
		// One draw takes the deck from 24 cards down to 23.
		assertEquals(23,lv.m_deck.m_cards.p_Count());
	}

	@Test
	void undoSendsADeckCardBackFaceDownAndAPileCardBackToItsSlotTakingItsBar(){
		start();
		c_Player p=c_Player.m_GetInstance();
		c_Card drawn=top(lv.m_deck);
		clickAt(lv.m_deck.m_x,lv.m_deck.m_y);
		settle(drawn);
		click(gs.m_menu,"undo");
		assertSame(lv.m_deck,drawn.m_currentHolder);
		// hasUndo drops by one with each undo: 2 here and 1 after the second.
		assertEquals(2,p.m_hasUndo);
		settle(drawn);
		assertEquals(1,drawn.m_isFaceDown);
		assertEquals(0.0f,gs.m_barMovement);
		c_Card c=slot(698,424);
		// Slot 698,424 is used, or 814,424 if the first was dealt blocked.
		if(c.m_blocked>0) c=slot(814,424);
		int v=top(lv.m_discardPile).m_value;
		// The card's value is set one above the discard's top, or to 12 on a king, so the click
		// plays it.
		c.m_value=v==13?12:v+1;
		clickAt(c.m_x,c.m_y);
		assertSame(lv.m_discardPile,c.m_currentHolder);
		// Playing a pile card moves the bar by m_barAmount, and undoing the play brings it back to
		// 0.
		assertEquals(gs.m_barAmount,gs.m_barMovement,1e-4f);
		settle(c);
		click(gs.m_menu,"undo");
		assertSame(lv.m_gameCardPile,c.m_currentHolder);
		assertEquals(0.0f,gs.m_barMovement,1e-4f);
		settle(c);
		assertEquals(c.m_firstPosX,c.m_x);
		assertEquals(c.m_firstPosY,c.m_y);
		assertEquals(1,p.m_hasUndo);
	}

	@Test
	void aCardIsBlockedThroughTheCardsOverItAndFreedOrLockedByThem(){
		start();
		// Every block is cleared first so that only the ones set below count.
		for(c_Enumerator20 e=lv.m_gameCardPile.m_cards.p_ObjectEnumerator();e.p_HasNext();) e.p_NextObject().m_blocked=0;
		c_Card peak=slot(292,196),row2=slot(234,272),row3=slot(176,348),left=slot(118,424),right=slot(234,424);
		left.m_blocked=1;
		// With left blocked, row3 is blocked through it and peak through the cards above; a card
		// off that chain, and right beside left, stay free.
		assertTrue(gs.p_IsCardBlocked(row3));
		assertTrue(gs.p_IsCardBlocked(peak));
		assertFalse(gs.p_IsCardBlocked(slot(988,196)));
		assertFalse(gs.p_IsCardBlocked(right));
		left.m_moving=1;
		// A moving card does not pass its block on, so peak is free while left is moving.
		assertFalse(gs.p_IsCardBlocked(peak));
		left.m_moving=0;
		// At half scale the cards no longer touch, and the probe strip is as narrow as the card.
		c_Card.m_ScaleAmount=0.5f;
		right.m_blocked=1;
		// With right blocked at half scale, row3 is not blocked, and CheckOverlap leaves it
		// clickable.
		assertFalse(gs.p_IsCardBlocked(row3));
		row3.p_CheckOverlap();
		assertEquals(1,row3.m_canClickOn);
		c_Card.m_ScaleAmount=1.0f;
		right.m_blocked=0;
		// flipCard is reset so that the checks below show whether CheckOverlap starts a flip.
		row3.m_flipCard=0;
		// row3 lies face down under left and right: locked until both are gone.
		row3.p_CheckOverlap();
		assertEquals(0,row3.m_canClickOn);
		assertEquals(0,row3.m_flipCard);
		// With right gone, left still covers row3 and keeps it locked; once left is moving, row3
		// unlocks and starts to flip.
		lv.m_gameCardPile.m_cards.p_RemoveItem(right);
		row3.p_CheckOverlap();
		assertEquals(0,row3.m_canClickOn);
		left.m_moving=1;
		row3.p_CheckOverlap();
		assertEquals(1,row3.m_canClickOn);
		assertEquals(1,row3.m_flipCard);
		// A face-up card that a resting card covers is turned down and locked.
		row3.m_isFaceDown=0;
		row3.m_flipCard=0;
		left.m_moving=0;
		row3.p_CheckOverlap();
		assertEquals(0,row3.m_canClickOn);
		// Here flipCard 1 turns the face-up card back down.
		assertEquals(1,row3.m_flipCard);
	}

	@Test
	void anUnblockerFreesTheBlockerEvenWhenASpoonScatterMovesItWhileTheToolFlies(){
		start();
		c_Card tool=null,face=slot(118,424);
		for(c_Enumerator20 e=lv.m_gameCardPile.m_cards.p_ObjectEnumerator();e.p_HasNext();){
			c_Card c=e.p_NextObject();
			if(c.m_unblocker>0) tool=c;
		}
		// The face card is a bottom-row card at 118,424, or at 234,424 if the first was dealt
		// blocked.
		if(face.m_blocked>0) face=slot(234,424);
		// The dealt unblocker lies face down; its tool is handed to a face-up card.
		face.m_unblocker=1;
		// The tool's m_cardUnblocker link moves with it to the face card, and the dealt card loses
		// both.
		face.m_cardUnblocker=tool.m_cardUnblocker;
		tool.m_unblocker=0;
		tool.m_cardUnblocker=null;
		clickAt(face.m_x,face.m_y);
		// Clicking the face card takes it off the 28-card pile.
		assertEquals(27,lv.m_gameCardPile.m_cards.p_Count());
		c_Sprite spoon=gs.m_spoonButton;
		// The spoon is clicked at the centre of its image while the tool is still flying.
		clickAt(spoon.m_x+spoon.m_image.m_w/2,spoon.m_y+spoon.m_image.m_h/2);
		assertEquals(1,gs.m_scattering);
		until(()->gs.m_scattering==0,400);
		frames(60);
		for(c_Enumerator20 e=lv.m_gameCardPile.m_cards.p_ObjectEnumerator();e.p_HasNext();){
			c_Card c=e.p_NextObject();
			// After the scatter and 60 more frames, every pile card is unblocked and has no
			// blocker link.
			assertEquals(0,c.m_blocked);
			assertNull(c.m_cardBlocker);
		}
	}

	@Test
	void finishingARoundRecordsItsStarsAndUnlocksTheNextRound(){
		start();
		while(lv.m_deck.m_cards.p_Count()>0) lv.m_deck.p_PullCard(1);
		gs.m_barMeter=gs.m_barMovement=gs.m_barFull.m_w;
		until(()->gs.m_stars[2].m_frame==1 && !gs.m_finishButton.m_disabled,5);
		click(gs.m_menu,"Finish");
		c_LevelCompleteScreen lc=c_LevelCompleteScreen.m_GetInstance();
		assertTrue(lc.m_active);
		c_Player saved=new c_Player();
		saved.p_Load();
		// The same checks run on the live player and on one loaded from the save: 3 stars for
		// round 1, round 2 open and round 3 still closed.
		for(c_Player p:new c_Player[]{c_Player.m_GetInstance(),saved}){
			assertEquals(3,p.m_roundNoOfStars[0]);
			assertEquals(1,p.m_roundUnlocked[1]);
			assertEquals(0,p.m_roundUnlocked[2]);
		}
		click(lc.m_menu,"OK");
		c_MapScreen map=c_MapScreen.m_GetInstance();
		reach(map);
		click(map.m_menu,"play");
		assertFalse(map.m_roundDialog.m_menu.p_FindButton("2").m_disabled);
		// Round 1's button sprite shows frame 3, matching its three stars.
		assertEquals(3,map.m_roundDialog.m_menu.p_FindButton("1").m_sprite.m_frame);
	}

	@Test
	void theTenthRoundOpensTheNextStateAndTheLastOneCompletesTheGame(){
		c_LevelCompleteScreen lc=c_LevelCompleteScreen.m_GetInstance();
		lc.p_Load();
		c_Player p=c_Player.m_GetInstance();
		p.m_round=10;
		lc.m_noOfStars=2;
		// Round 10 of state 1 with 2 stars unlocks state 2 and makes it the current level.
		lc.p_Show();
		assertEquals(2,p.m_unlockedLevel);
		assertEquals(2,p.m_level);
		// The map opens a state's first round itself; its slot would relabel the last state's Back.
		assertEquals(0,p.m_roundUnlocked[10]);
		assertEquals(2,p.m_roundNoOfStars[9]);
		assertFalse(lc.m_gameComplete);
		// Round 10 of an older state opens nothing more.
		p.m_level=1;
		lc.m_noOfStars=1;
		// Replaying round 10 of state 1 with 1 star keeps unlockedLevel at 2 and keeps the 2 stars
		// already recorded.
		lc.p_Show();
		assertEquals(2,p.m_unlockedLevel);
		assertEquals(1,p.m_level);
		assertEquals(2,p.m_roundNoOfStars[9]);
		p.m_level=50;
		p.m_unlockedLevel=50;
		lc.p_Show();
		// In state 50, finishing round 10 marks the game complete, and unlockedLevel stays at 50.
		assertTrue(lc.m_gameComplete);
		assertEquals(50,p.m_unlockedLevel);
		// OK, as the game screen updates it, leaves for the game-complete screen.
		c_SimpleButton ok=lc.m_menu.p_FindButton("OK");
		// The mouse fields are set directly, one pixel inside OK's position, and Update2 is called
		// once, as the game screen would call it.
		bb_framework.g_diddyGame.m_mouseHit=1;
		bb_framework.g_diddyGame.m_mouseX=(int)ok.m_x+1;
		bb_framework.g_diddyGame.m_mouseY=(int)ok.m_y+1;
		lc.p_Update2();
		reach(c_GameCompleteScreen.m_GetInstance());
	}
}

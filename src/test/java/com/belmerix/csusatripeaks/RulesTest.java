/*
 * Tests of rules that need no dealt round: which card plays on which through p_ValidCard and
 * p_CheckKingAce, and the phases, holds and ping-pong of c_AnimationTimer. They also check the
 * once-a-second countdown of c_Clock. card builds a loose card from a suit and a value, and update
 * runs a timer a given number of times and counts the runs that returned 1.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RulesTest extends AppTest
{
	static c_Card card(String suit,int value){
		return new c_Card().m_Card_new(suit,value,0);
	}

	@Test
	void aCardPlaysOneUpOrDownWithKingAndAceWrappingUnlessBlocked(){
		// A bare c_GameScreen is enough for ValidCard and CheckKingAce.
		c_GameScreen gs=new c_GameScreen();
		c_Card four=card("clubs",4);
		assertEquals(1,gs.p_ValidCard(card("hearts",5),four));
		assertEquals(1,gs.p_ValidCard(card("hearts",3),four));
		assertEquals(0,gs.p_ValidCard(card("hearts",6),four));
		assertEquals(0,gs.p_ValidCard(card("hearts",4),four));
		// King and ace count as neighbours in both directions, but a queen on an ace does not.
		assertEquals(1,gs.p_ValidCard(card("hearts",13),card("spades",1)));
		assertEquals(1,gs.p_ValidCard(card("hearts",1),card("spades",13)));
		assertEquals(1,gs.p_CheckKingAce(card("hearts",13),card("spades",1)));
		assertEquals(1,gs.p_CheckKingAce(card("hearts",1),card("spades",13)));
		assertEquals(0,gs.p_CheckKingAce(card("hearts",12),card("spades",1)));
		assertEquals(0,gs.p_ValidCard(card("hearts",12),card("spades",1)));
		c_Card blocked=card("hearts",5);
		blocked.m_blocked=1;
		assertEquals(0,gs.p_ValidCard(blocked,four));
		// A blocked card is refused even on a wild card.
		assertEquals(0,gs.p_ValidCard(blocked,card("wild",0)));
		// An unblocker plays on anything, any unblocked card plays on a wild card, nothing on a burger.
		c_Card unblocker=card("hearts",9);
		unblocker.m_unblocker=1;
		assertEquals(1,gs.p_ValidCard(unblocker,four));
		assertEquals(1,gs.p_ValidCard(card("hearts",9),card("wild",0)));
		assertEquals(0,gs.p_ValidCard(card("hearts",1),card("MG_BURGER",0)));
		// A null target is refused with 0.
		assertEquals(0,gs.p_ValidCard(card("hearts",5),null));
	}

	@Test
	void animationTimerRunsItsPhasesOnceOrPingPongs(){
		bb_framework.g_dt.m_delta=1.0f;
		// 1000 ms is 60 units of delta.
		c_AnimationTimer a=new c_AnimationTimer().m_AnimationTimer_new(1000,false,false,false,false);
		a.p_Start2();
		assertEquals(1.0f,a.p_GetRatio());
		// At delta 1 the one-phase timer runs 59 updates returning 0, and the 60th returns 1 and
		// ends it.
		assertEquals(0,update(a,59));
		assertTrue(a.m_active);
		assertEquals(1,a.p_Update2());
		assertTrue(a.m_finished);
		assertFalse(a.m_active);
		// Two phases, held at the end of the last one.
		a=new c_AnimationTimer().m_AnimationTimer_new(1000,true,false,false,false);
		a.m_totalPhases=2;
		// Phase 1 is given length 30: 60 updates end phase 0 and the next 30 end phase 1, each
		// returning 1 once, and the timer stays active at the end.
		a.m_length[1]=30;
		a.p_Start2();
		assertEquals(1,update(a,60));
		assertEquals(1,a.m_currentPhase);
		assertFalse(a.m_finished);
		assertEquals(1,update(a,30));
		assertTrue(a.m_finished);
		assertTrue(a.m_active);
		assertEquals(1,a.m_currentPhase);
		// Ping-pong: forward, back, forward again, then done after three runs.
		a=new c_AnimationTimer().m_AnimationTimer_new(1000,false,false,true,true);
		a.m_loopTotal=3;
		a.p_Start2();
		// After 60 updates the ratio is 0 and reverse is on; 30 updates back give 0.5, after 61
		// reverse is off with counter 59, and 59 more end the third run.
		update(a,60);
		assertTrue(a.m_reverse);
		assertEquals(0.0f,a.p_GetRatio());
		update(a,30);
		assertEquals(0.5f,a.p_GetRatio());
		update(a,31);
		assertFalse(a.m_reverse);
		assertEquals(59,a.m_counter);
		assertTrue(a.m_active);
		update(a,59);
		assertTrue(a.m_finished);
		assertFalse(a.m_active);
	}

	static int update(c_AnimationTimer a,int n){
		int ends=0;
		// Adds up the 1s that p_Update2 returns, one for each phase or run that ends.
		for(int i=0;i<n;i++) ends+=a.p_Update2();
		return ends;
	}

	@Test
	void clockTicksOnceASecondAndNeverCatchesUp(){
		// Made 16 ms into the run, the clock first ticks at 1016 ms.
		c_Clock c=c_Clock.m_CreateClock(bb_framework.g_diddyGame.m_images.p_Find2("clock",false),0,0,30,-1,0,10);
		frames(58);
		// After 58 frames the clock still shows 30; two more frames bring it to 29.
		c.p_Manage();
		assertEquals(30,c.m_seconds);
		frames(2);
		c.p_Manage();
		c.p_Manage();
		assertEquals(29,c.m_seconds);
		// After 130 more frames, over two seconds, the clock drops by only one, so missed ticks
		// are not made up.
		frames(130);
		c.p_Manage();
		c.p_Manage();
		assertEquals(28,c.m_seconds);
		// With m_motion set to 1, the next tick counts up, from 28 to 29.
		c.m_motion=1;
		frames(60);
		c.p_Manage();
		assertEquals(29,c.m_seconds);
	}
}

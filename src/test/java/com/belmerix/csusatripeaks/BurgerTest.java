/*
 * Drives the burger minigame through the app's screens. The first test lands a burger-suit card
 * from the deck on the discard pile, then follows the tutorial and Skip back to the round. The
 * second builds burgers piece by piece and checks the score, the fail-and-reset path and the
 * serving bell. Both start from playRound1, and the second uses ringBell to click the first food
 * button.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BurgerTest extends AppTest
{
	// The ingredient buttons by food id.
	static final String[] PIECES={"btBottomBun","btBurger","btCheese","btKetchup","btLettuce","btOnion","btTomato","btTopBun"};

	/**
	 * Takes the first entry of m_foodButtons as the bell and clicks the centre of its image, x
	 * plus half of m_gi.m_w and y plus half of m_gi.m_h.
	 */
	static void ringBell(c_BurgerScreen b){
		c_FoodButton bell=b.m_foodButtons.p_ObjectEnumerator().p_NextObject();
		clickAt(bell.m_x+bell.m_gi.m_w/2,bell.m_y+bell.m_gi.m_h/2);
	}

	@Test
	void aBurgerCardLandingOnTheDiscardPileOpensTheBurgerGame(){
		c_GameScreen gs=playRound1();
		c_Holder deck=gs.m_level.m_deck;
		c_Card burger=null;
		for(c_Enumerator20 e=deck.m_cards.p_ObjectEnumerator();e.p_HasNext();){
			c_Card c=e.p_NextObject();
			if(c.m_suit.equals("MG_BURGER")) burger=c;
		}
		assertNotNull(burger);
		// The found burger card is taken out and put back through PutCard, and is then clicked at
		// its own position.
		deck.m_cards.p_RemoveItem(burger);
		deck.p_PutCard(burger);
		clickAt(burger.m_x,burger.m_y);
		c_BurgerScreen b=gs.m_burgerScreen;
		until(()->b.m_active,200);
		// Once the minigame is active, the discard pile holds exactly one card, the burger.
		assertEquals(1,gs.m_level.m_discardPile.m_cards.p_Count());
		until(()->b.m_tutorialDialog.m_show,3);
		click(b.m_tutorialDialog.m_menu,"OK");
		assertEquals(1,c_Player.m_GetInstance().m_burgerTutorialShown);
		click(b.m_burgerMenu,"Skip");
		until(()->!b.m_active,300);
		assertEquals(1,gs.m_canClick);
	}

	@Test
	void rightPiecesBuildTheBurgerAWrongPieceFailsItAndTheBellServesIt(){
		c_GameScreen gs=playRound1();
		c_Player p=c_Player.m_GetInstance();
		p.m_burgerTutorialShown=1;
		c_BurgerScreen b=gs.m_burgerScreen;
		b.p_Show();
		frames(1);
		int score=p.m_roundScore;
		int last=b.m_currentFoodList.p_Count()-1;
		assertEquals(last,b.m_currentFoodIndex);
		assertEquals(0,b.m_currentFood);
		click(b.m_burgerMenu,PIECES[0]);
		assertEquals(score+1,p.m_roundScore);
		assertEquals(last-1,b.m_currentFoodIndex);
		assertNotEquals(0,b.m_currentFood);
		// A wrong piece fails the burger: the plate is cleared and it starts again from the bottom.
		click(b.m_burgerMenu,PIECES[b.m_currentFood==7?1:7]);
		assertEquals(1,b.m_failing);
		// A failed burger keeps the one point already earned and adds nothing.
		assertEquals(score+1,p.m_roundScore);
		until(()->b.m_state==1 && b.m_failing==0,200);
		assertEquals(last,b.m_currentFoodIndex);
		assertEquals(0,b.m_food.p_Count());
		// The bell only rings over an empty plate, and fails an unfinished burger.
		ringBell(b);
		assertEquals(0,b.m_failing);
		click(b.m_burgerMenu,PIECES[0]);
		c_Food piece=b.m_food.p_ObjectEnumerator().p_NextObject();
		// Waits for the placed piece to stop falling so the bell finds a plate that is not empty.
		until(()->piece.m_fall==0,60);
		ringBell(b);
		assertNotEquals(0,b.m_failing);
		until(()->b.m_state==1 && b.m_failing==0,200);
		score=p.m_roundScore;
		c_List10 target=b.m_currentFoodList;
		while(b.m_state==1) click(b.m_burgerMenu,PIECES[b.m_currentFood]);
		assertEquals(4,b.m_state);
		// Each of the last+1 correct pieces scores one point and serving scores one more; when
		// state 1 returns, a different food list is dealt.
		assertEquals(score+last+1,p.m_roundScore);
		ringBell(b);
		assertEquals(score+last+2,p.m_roundScore);
		until(()->b.m_state==1,300);
		assertNotSame(target,b.m_currentFoodList);
	}
}

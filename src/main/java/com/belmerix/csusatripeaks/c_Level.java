package com.belmerix.csusatripeaks;

/**
 * A dealt TriPeaks layout read from json/<file>: the background, the deck and discard pile
 * positions, the card scale, and the slots of the three peaks (x, y and whether the card starts
 * face down), top row first. The peaks are dealt from the shuffled deck; the rest stays in it.
 */
class c_Level
{
	c_GameImage m_background=null;
	c_Deck m_deck=null;
	c_GameCardPile m_gameCardPile=null;
	c_Holder m_discardPile=null;
	c_Holder m_movingPile=null;
	public final c_Level m_Level_new(String t_file){
		c_JsonObject t_jo=new c_JsonObject().m_JsonObject_new3(bb_app.g_LoadString("json/"+t_file));
		m_background=bb_framework.g_diddyGame.m_images.p_Find2(t_jo.p_GetString("background",""),false);
		c_Card.m_ScaleAmount=t_jo.p_GetFloat("scale",1.0f);
		m_deck=new c_Deck().m_Deck_new();
		m_deck.m_cards.p_Shuffle();
		m_deck.p_SetPosition(t_jo.p_GetFloat("deckX",0.0f),t_jo.p_GetFloat("deckY",0.0f));
		m_discardPile=new c_Holder().m_Holder_new();
		m_discardPile.m_name="DiscardPile";
		m_discardPile.m_x=t_jo.p_GetFloat("discardX",0.0f);
		m_discardPile.m_y=t_jo.p_GetFloat("discardY",0.0f);
		m_movingPile=new c_Holder().m_Holder_new();
		m_movingPile.m_name="MovingPile";
		m_gameCardPile=new c_GameCardPile().m_GameCardPile_new();
		c_JsonArray t_slots=bb_std_lang.as(c_JsonArray.class,t_jo.p_Get3("slots",null));
		for(int t_i=0;t_i<t_slots.p_Length2();t_i=t_i+1){
			c_JsonObject t_slot=bb_std_lang.as(c_JsonObject.class,t_slots.p_Get2(t_i));
			c_Card t_card=m_deck.p_PullCard(m_deck.m_cards.p_Count());
			t_card.p_SetPosition(t_slot.p_GetFloat("x",0.0f),t_slot.p_GetFloat("y",0.0f));
			t_card.m_ex=t_card.m_x;
			t_card.m_ey=t_card.m_y;
			t_card.m_firstPosX=t_card.m_x;
			t_card.m_firstPosY=t_card.m_y;
			t_card.m_oldHolder=m_gameCardPile;
			t_card.m_isFaceDown=(int)t_slot.p_GetFloat("down",0.0f);
			t_card.m_scaleX=((t_card.m_isFaceDown!=0)?-1.0f:1.0f);
			m_gameCardPile.p_PutCard(t_card);
		}
		return this;
	}
	/**
	 * Moves a flying card from its origin to its end. On arrival the click is given back; a card
	 * put back by undo takes its place in the pile order again. A burger card landing on the
	 * discard pile is sent off it, and when it reaches the middle of the screen the burger game
	 * starts.
	 */
	public final void p_MoveCard(c_Card t_card){
		t_card.m_moveTimer+=t_card.m_moveSpeed*bb_framework.g_dt.m_delta;
		if(t_card.m_moveTimer<1.0f){
			t_card.m_x=bb_math2.g_TweenSmooth(t_card.m_ox,t_card.m_ex,t_card.m_moveTimer);
			t_card.m_y=bb_math2.g_TweenSmooth(t_card.m_oy,t_card.m_ey,t_card.m_moveTimer);
			t_card.m_rotation=bb_math2.g_TweenSmooth(t_card.m_oldr,t_card.m_newr,t_card.m_moveTimer);
			return;
		}
		t_card.m_x=t_card.m_ex;
		t_card.m_y=t_card.m_ey;
		t_card.m_rotation=t_card.m_newr;
		t_card.m_moveTimer=0.0f;
		t_card.m_moving=0;
		c_GameScreen t_gs=c_GameScreen.m_GetInstance();
		t_gs.m_canClick=1;
		if(t_card.m_moveBackToOrigin!=0){
			t_card.m_moveBackToOrigin=0;
			m_gameCardPile.m_cards.p_Sort(true);
		}
		if(t_card.m_suit.compareTo("MG_BURGER")==0){
			if(t_card.m_currentHolder==m_discardPile){
				t_gs.m_removeDiscardCard=true;
			}else{
				m_movingPile.m_cards.p_RemoveItem(t_card);
				t_card.m_currentHolder=null;
				t_gs.m_burgerScreen.p_Show();
			}
		}
	}
	/**
	 * Cards are visited from the top down, as a card that leaves the screen removes itself from
	 * its holder.
	 */
	public final void p_UpdateHolder(c_Holder t_holder,int t_checkOverlap){
		for(int t_i=t_holder.m_cards.p_Count()-1;t_i>=0;t_i=t_i-1){
			c_Card t_card=t_holder.m_cards.p_Get2(t_i);
			if(t_card.m_moving!=0){
				p_MoveCard(t_card);
			}
			if(t_card.m_currentHolder==t_holder){
				t_card.p_Update4(t_checkOverlap);
			}
		}
	}
	public final void p_Update2(){
		p_UpdateHolder(m_gameCardPile,1);
		p_UpdateHolder(m_deck,0);
		p_UpdateHolder(m_discardPile,0);
		p_UpdateHolder(m_movingPile,0);
	}
	public final void p_DrawBackground(){
		m_background.p_Draw2((float)(bb_framework.g_SCREEN_WIDTH2),(float)(bb_framework.g_SCREEN_HEIGHT2),0.0f,1.0f,1.0f,0,false);
	}
	public final void p_DrawHolder(c_Holder t_holder){
		c_Enumerator20 t_=t_holder.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_card=t_.p_NextObject();
			// c_Card.p_Draw keeps this tint on a blocked card.
			if(t_card.m_blocked>0){
				bb_graphics.g_SetColor(160.0f,160.0f,160.0f);
			}
			t_card.p_Draw();
			if(t_card.m_cardBlocker!=null){
				t_card.m_cardBlocker.p_Draw();
			}
		}
	}
	/**
	 * The deck draws its resting cards itself; a card flying back to it is drawn here.
	 */
	public final void p_Render(){
		p_DrawHolder(m_gameCardPile);
		m_deck.p_Draw();
		c_Enumerator20 t_=m_deck.m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_card=t_.p_NextObject();
			if(t_card.m_moving!=0){
				t_card.p_Draw();
			}
		}
		p_DrawHolder(m_discardPile);
		p_DrawHolder(m_movingPile);
	}
	/**
	 * Images belong to the bank, so nothing is released here.
	 */
	public final void p_Kill(){
	}
}

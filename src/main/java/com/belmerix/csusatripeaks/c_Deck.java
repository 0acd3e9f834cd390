/*
 * Builds a full deck: for each suit in bb_card.g_Suits, it makes thirteen cards numbered 1 to 13
 * with running ids, shared face and back images, and this deck as their holder. p_SetPosition lays
 * the cards out and records each one's home position. p_Draw shows at most the first seven cards.
 */
package com.belmerix.csusatripeaks;

class c_Deck extends c_Holder{
	public final c_Deck m_Deck_new(){
		super.m_Holder_new();
		m_name="Deck";
		int t_counter=0;
		String[] t_2=bb_card.g_Suits;
		int t_3=0;
		while(t_3<bb_std_lang.length(t_2)){
			String t_s=t_2[t_3];
			t_3=t_3+1;
			for(int t_n=1;t_n<=13;t_n=t_n+1){
				c_Card t_card=new c_Card().m_Card_new(t_s,t_n,t_counter);
				t_card.p_SetImage(bb_framework.g_diddyGame.m_images.p_Find2("cardAtlas1",false));
				t_card.m_cardBack=bb_framework.g_diddyGame.m_images.p_Find2("backcard1",false);
				t_card.m_currentHolder=this;
				m_cards.p_AddItem(t_card);				
				t_counter+=1;
			}
		}
		return this;
	}
	public final void p_SetPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		int t_counter=0;
		c_Enumerator20 t_=m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_card=t_.p_NextObject();
			// The first six cards fan out to the left to show the stack
			if(t_counter<6){
				// At x=200, cards 0 to 5 sit at 170, 175 and so on up to 195, and every later card
				// sits at 200.
				t_card.m_x=m_x+(t_counter*5)-(6*5);
			}else{
				t_card.m_x=m_x;
			}
			t_card.m_y=m_y;
			t_counter+=1;
			t_card.m_oldHolder=this;
			t_card.m_firstPosX=t_card.m_x;
			t_card.m_firstPosY=t_card.m_y;
		}
	}
	public final void p_Draw(){
		int t_cnt=m_cards.p_Count();
		if(t_cnt>0){
			int t_maxCount=0;
			// Only the first seven are drawn. Card 6 and all later cards share position m_x, so
			// card 6 already covers the rest.
			if(t_cnt>7){
				t_maxCount=7;
			}else{
				t_maxCount=t_cnt;
			}
			for(int t_i=0;t_i<=t_maxCount-1;t_i=t_i+1){
				c_Card t_c=m_cards.p_Get2(t_i);
				// Cards in motion are skipped here.
				if(t_c.m_moving==0){
					t_c.p_Draw();
				}
			}
		}
	}
};

package com.belmerix.csusatripeaks;

/**
 * A place cards lie in: the deck, the peaks, the discard pile or the cards in flight.
 * p_GetCard and p_PullCard count from 1, so p_GetCard(count) is the top card.
 */
class c_Holder
{
	c_CardStack m_cards=null;
	float m_x=.0f;
	float m_y=.0f;
	String m_name="";
	public final c_Holder m_Holder_new(){
		m_cards=new c_CardStack().m_CardStack_new();
		return this;
	}
	public final void p_PutCard(c_Card t_card){
		m_cards.p_AddItem(t_card);
		t_card.m_currentHolder=this;
	}
	public final c_Card p_GetCard(int t_n){
		return m_cards.p_Get2(t_n-1);
	}
	public final c_Card p_PullCard(int t_n){
		c_Card t_card=p_GetCard(t_n);
		m_cards.p_RemoveItem(t_card);
		return t_card;
	}
	/**
	 * A face-down card shows its back, which c_Card.p_Draw does for a scaleX of 0 or below.
	 */
	public final void p_SetFaceDown(int t_faceDown){
		c_Enumerator20 t_=m_cards.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Card t_card=t_.p_NextObject();
			t_card.m_isFaceDown=t_faceDown;
			t_card.m_scaleX=((t_faceDown!=0)?-1.0f:1.0f);
		}
	}
}

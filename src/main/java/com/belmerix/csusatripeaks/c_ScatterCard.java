package com.belmerix.csusatripeaks;

/**
 * The state of one slot of the pile, saved while the spoon scatters the cards.
 */
class c_ScatterCard
{
	float m_x=.0f;
	float m_y=.0f;
	float m_rot=.0f;
	float m_scaleX=.0f;
	int m_blocker=0;
	int m_unblocker=0;
	c_CardBlocker m_cardBlocker=null;
	c_CardUnblocker m_cardUnblocker=null;
	int m_faceDown=0;
	int m_showFace=0;
	int m_canClickOn=0;
	public final c_ScatterCard m_ScatterCard_new(){
		return this;
	}
}

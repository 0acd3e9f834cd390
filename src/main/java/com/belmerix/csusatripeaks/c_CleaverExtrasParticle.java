/*
 * Runs when a particle's tween ends. It hides the particle and, if a cleaver target is selected,
 * takes that card from the game pile into the moving pile. The card is aimed 200 below the discard
 * pile with one extra full turn and is marked for removal off screen.
 */
package com.belmerix.csusatripeaks;

class c_CleaverExtrasParticle extends c_ExtrasParticle{
	public final c_CleaverExtrasParticle m_CleaverExtrasParticle_new(c_Particle t_p){
		super.m_ExtrasParticle_new(t_p);
		return this;
	}
	public final c_CleaverExtrasParticle m_CleaverExtrasParticle_new2(){
		super.m_ExtrasParticle_new2();
		return this;
	}
	// When the cleaver lands, the targeted card is sent spinning off toward the discard pile.
	@Override
	public final void p_PostTween(){
		this.m_particle.m_alpha=0.0f;
		c_GameScreen t_gs=c_GameScreen.m_GetInstance();
		// The flag is cleared below, so a repeated call does nothing.
		if(t_gs.m_selectedCleaverCardSet){
			t_gs.m_level.m_gameCardPile.m_cards.p_RemoveItem(t_gs.m_selectedCleaverCard);
			t_gs.m_level.m_movingPile.p_PutCard(t_gs.m_selectedCleaverCard);
			t_gs.m_selectedCleaverCard.m_moving=1;
			t_gs.m_selectedCleaverCard.m_ox=t_gs.m_selectedCleaverCard.m_x;
			t_gs.m_selectedCleaverCard.m_oy=t_gs.m_selectedCleaverCard.m_y;
			t_gs.m_selectedCleaverCard.m_ex=t_gs.m_level.m_discardPile.m_x;
			t_gs.m_selectedCleaverCard.m_ey=t_gs.m_level.m_discardPile.m_y+200.0f;
			t_gs.m_selectedCleaverCard.m_oldr=t_gs.m_selectedCleaverCard.m_rotation;
			t_gs.m_selectedCleaverCard.m_newr=t_gs.m_selectedCleaverCard.m_rotation+360.0f;
			t_gs.m_selectedCleaverCardSet=false;
			t_gs.m_selectedCleaverCard.m_deleteWhenOffScreen=true;
			// Advances the bar by m_barAmount.
			t_gs.m_barMovement+=t_gs.m_barAmount;
			// Detaching the extras keeps this hook from running again for the particle.
			this.m_particle.p_SetExtras(null);
			t_gs.m_throwingCleaver=0;
		}
	}
}

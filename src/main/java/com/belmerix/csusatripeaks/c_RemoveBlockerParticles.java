package com.belmerix.csusatripeaks;

/**
 * Rides on the tool thrown at a blocked card. When the tool lands, the card in m_userObject1 is
 * freed and its blocker (image in m_userObject2) falls away.
 */
class c_RemoveBlockerParticles extends c_ExtrasParticleObject
{
	public final c_RemoveBlockerParticles m_RemoveBlockerParticles_new(c_ParticleObject t_p){
		super.m_ExtrasParticleObject_new(t_p);
		return this;
	}
	@Override
	public final void p_PostTween(){
		this.m_particle.m_alpha=0.0f;
		// Detached first, so the card is freed only once.
		this.m_particle.p_SetExtras2(null);
		c_Card t_card=(c_Card)(this.m_userObject1);
		if(t_card.m_cardBlocker==null){
			// A spoon scatter handed the blocker to the card now in that slot while the tool flew.
			c_Enumerator20 t_=c_GameScreen.m_GetInstance().m_level.m_gameCardPile.m_cards.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Card t_c=t_.p_NextObject();
				if(t_c.m_cardBlocker!=null){
					t_card=t_c;
				}
			}
		}
		t_card.m_blocked=0;
		c_Particle t_p=c_Particle.m_Create((c_GameImage)(this.m_userObject2),t_card.m_x,t_card.m_y,bb_random.g_Rnd2(-2.5f,2.5f),bb_random.g_Rnd2(-10.0f,-5.0f),.4f,3500.0f,0);
		t_p.m_frame=t_card.m_cardBlocker.m_frame;
		t_p.p_SetupRotation(bb_random.g_Rnd2(-2.0f,2.0f),250,true,true);
		t_card.m_cardBlocker=null;
	}
}

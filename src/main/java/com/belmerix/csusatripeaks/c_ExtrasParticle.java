/*
 * Holds a c_Particle reference beside an empty, overridable p_PostTween hook;
 * m_ExtrasParticle_new2 leaves m_particle null.
 */
package com.belmerix.csusatripeaks;

class c_ExtrasParticle
{
	c_Particle m_particle=null;
	public void p_PostTween(){
	}
	public final c_ExtrasParticle m_ExtrasParticle_new(c_Particle t_p){
		this.m_particle=t_p;
		return this;
	}
	public final c_ExtrasParticle m_ExtrasParticle_new2(){
		return this;
	}
}

/*
 * Pairs a c_ParticleObject with two untyped user slots, m_userObject1 and m_userObject2, plus an
 * empty, overridable p_PostTween hook.
 */
package com.belmerix.csusatripeaks;

class c_ExtrasParticleObject
{
	c_ParticleObject m_particle=null;
	Object m_userObject1=null;
	Object m_userObject2=null;
	public void p_PostTween(){
	}
	public final c_ExtrasParticleObject m_ExtrasParticleObject_new(c_ParticleObject t_p){
		this.m_particle=t_p;
		return this;
	}
	public final c_ExtrasParticleObject m_ExtrasParticleObject_new2(){
		return this;
	}
}

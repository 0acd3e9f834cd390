/*
 * Keeps a second pool of 800 particles beside c_Particle's, reusing its slot search, update and
 * drawing; c_Particle.m_Clear empties both pools together, and a full pool of either kind advances
 * the one shared m_next counter.
 */
package com.belmerix.csusatripeaks;

/**
 * A particle of a second pool, whose extras are a c_ExtrasParticleObject.
 */
class c_ParticleObject extends c_Particle
{
	static c_ParticleObject[] m_objects=new c_ParticleObject[800];
	c_ExtrasParticleObject m_extrasObject=null;
	public static c_ParticleObject m_Create(c_GameImage t_gi,float t_x,float t_y,float t_dx,float t_dy,float t_gravity,float t_fadeLength,int t_lifeCounter){
		c_ParticleObject t_p=new c_ParticleObject();
		t_p.p_Init(t_gi,t_x,t_y,t_dx,t_dy,t_gravity,t_fadeLength,t_lifeCounter);
		m_objects[c_Particle.m_FreeSlot(m_objects)]=t_p;
		return t_p;
	}
	public static void m_UpdateAll(){
		c_Particle.m_Update(m_objects);
	}
	public static void m_DrawAll(float t_offsetX,float t_offsetY){
		c_Particle.m_Draw(m_objects,t_offsetX,t_offsetY);
	}
	public final void p_SetExtras2(c_ExtrasParticleObject t_extras){
		this.m_extrasObject=t_extras;
	}
	@Override
	public void p_PostTween(){
		if(this.m_extrasObject!=null){
			this.m_extrasObject.p_PostTween();
		}
	}
}

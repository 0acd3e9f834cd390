/*
 * Keeps only the path given at creation; the constructor returns the instance.
 */
package com.belmerix.csusatripeaks;

class c_Sound
{
	String m_path="";
	public final c_Sound m_Sound_new(String t_path){
		this.m_path=t_path;
		return this;
	}
}

/*
 * c_Holder subclass whose constructor only sets m_name to "GameCardPile".
 */
package com.belmerix.csusatripeaks;

class c_GameCardPile extends c_Holder
{
	public final c_GameCardPile m_GameCardPile_new(){
		super.m_Holder_new();
		this.m_name="GameCardPile";
		return this;
	}
}

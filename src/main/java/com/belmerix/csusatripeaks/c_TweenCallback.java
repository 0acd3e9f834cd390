/*
 * Callback that receives a trigger type code and the tween that fired it.
 */
package com.belmerix.csusatripeaks;

interface c_TweenCallback{
	abstract public void p_OnEvent(int t_triggerType,c_BaseTween t_source);
}

package com.belmerix.csusatripeaks;

/**
 * Hits count the presses since the last frame. Mouse buttons are keys 1 (left), 2 (right) and 3 (middle).
 */
class bb_input
{
	static public int g_KeyHit(int t_key){
		return BBInputDevice.keyHits[t_key];
	}
	static public int g_KeyDown(int t_key){
		return BBInputDevice.keyDown[t_key]?1:0;
	}
	static public float g_MouseX(){
		return BBInputDevice.mouseX;
	}
	static public float g_MouseY(){
		return BBInputDevice.mouseY;
	}
	static public int g_MouseHit(int t_button){
		return g_KeyHit(1+t_button);
	}
	static public int g_MouseDown(int t_button){
		return g_KeyDown(1+t_button);
	}
}

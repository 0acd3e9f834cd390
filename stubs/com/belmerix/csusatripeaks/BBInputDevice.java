package com.belmerix.csusatripeaks;

import java.util.Arrays;

// Stand-in for mojo's input device (the host's keyboard and mouse): it keeps the state that the window's
// listeners, or tests, feed it. As in mojo, the mouse buttons are keys 1 (left), 2 (right) and 3 (middle).
public class BBInputDevice
{
	static float mouseX,mouseY,mouseZ;
	static boolean[] keyDown=new boolean[512];
	static int[] keyHits=new int[512];
	// In 1280x720 virtual coordinates.
	public static void setMouse(int x,int y){
		mouseX=x;
		mouseY=y;
	}
	public static void setMouseButton(boolean down){
		KeyEvent(1,down);
	}
	// One press and release of a key (Escape is 27).
	public static void keyHit(int key){
		KeyEvent(key,true);
		KeyEvent(key,false);
	}
	public static void wheel(float dz){
		mouseZ+=dz;
	}
	static void KeyEvent(int key,boolean down){
		if(key<0 || key>=512) return;
		if(down && !keyDown[key]) keyHits[key]++;
		keyDown[key]=down;
	}
	// Hits and wheel count from one frame to the next.
	static void EndFrame(){
		Arrays.fill(keyHits,0);
		mouseZ=0;
	}
}

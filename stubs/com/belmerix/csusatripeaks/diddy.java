package com.belmerix.csusatripeaks;

// Stand-in for the native functions of the diddy library (its diddy.java): here only the mouse wheel.
class diddy
{
	// The wheel movement since the last frame (up is positive).
	static float mouseZ(){
		return BBInputDevice.mouseZ;
	}
}

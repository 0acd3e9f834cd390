package com.belmerix.csusatripeaks;

/**
 * Globals of the framework: the running app, the frame timer and the 1280x720 virtual screen.
 */
class bb_framework
{
	static c_DiddyApp g_diddyGame;
	static c_DeltaTimer g_dt;
	static int g_SCREEN_WIDTH=1280;
	static int g_SCREEN_HEIGHT=720;
	static int g_SCREEN_WIDTH2=640;
	static int g_SCREEN_HEIGHT2=360;
	/**
	 * In milliseconds, like every length given to p_CalcAnimLength: 500 ms is 30 delta units
	 * each way.
	 */
	static float g_defaultFadeTime=500.0f;
}

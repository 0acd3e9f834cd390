package com.belmerix.csusatripeaks;

/**
 * The main module: the game object and the text helper the screens draw with.
 */
class bb_
{
	static c_MyGame g_game;
	public static int bbInit(){
		g_game=null;
		bb_random.g_Seed=1234;
		bb_reflection.g__init=bb_reflection.g___init();
		return 0;
	}
	public static int bbMain(){
		g_game=(new c_MyGame()).m_MyGame_new();
		return 0;
	}
	/**
	 * Draws with t_font, or with c_MyGame.m_font when none is given. t_align 1 left, 2 centre, 3
	 * right; t_size 0 is the font's own size.
	 */
	public static void g_DDrawText(String t_text,float t_x,float t_y,int t_align,int t_size,c_AngelFont t_font){
		if(t_font==null){
			t_font=c_MyGame.m_font;
		}
		t_font.p_DrawText(t_text,t_x,t_y,t_align,t_size);
	}
}

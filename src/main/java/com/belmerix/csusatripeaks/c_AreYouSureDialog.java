/*
 * Builds a confirmation dialog from the yes/no menu in yes_no_dialog.json, the dialogYesNo image
 * and the text "Are You Sure?". It places them at fixed screen coordinates and starts the dialog
 * fully transparent, with a fade-out faster than its fade-in.
 */
package com.belmerix.csusatripeaks;

class c_AreYouSureDialog extends c_SimpleDialog
{
	public c_AreYouSureDialog(){
	}
	public final c_AreYouSureDialog m_AreYouSureDialog_new(){
		// Runs first, so every field set below overrides whatever the base initialiser left.
		super.m_SimpleDialog_new2();
		c_SimpleMenu t_areYouSureMenu=c_SimpleMenu.m_LoadMenuJson("yes_no_dialog.json");
		this.m_alpha=.0f;
		this.m_menu=t_areYouSureMenu;
		this.m_image=bb_framework.g_diddyGame.m_images.p_Find2("dialogYesNo",false);
		this.m_x=bb_framework.g_SCREEN_WIDTH2;
		this.m_y=bb_framework.g_SCREEN_HEIGHT2;
		this.m_titleX=bb_framework.g_SCREEN_WIDTH2;
		this.m_titleY=40.0f;
		this.m_fadeInSpeed=0.05f;
		this.m_fadeOutSpeed=0.08f;
		this.m_dimInSpeed=0.05f;
		this.m_dimOutSpeed=0.08f;
		this.m_alphaControl=0.4f;
		this.m_textX=bb_framework.g_SCREEN_WIDTH2;
		this.m_textY=this.m_titleY+50.0f;
		this.p_SetTextColor(255,255,255);
		this.p_SetTitleColor(255,255,255);
		this.p_SetImageColor(255,255,255);
		// The yes and no buttons draw their labels through this text delegate.
		t_areYouSureMenu.p_SetButtonDrawDelegate((new c_ButtonTextDrawDelegate()).m_ButtonTextDrawDelegate_new());
		this.p_SetText("Are You Sure?",bb_framework.g_SCREEN_WIDTH2,300.0f,0,0,0,(new c_DialogTextDrawDelegate()).m_DialogTextDrawDelegate_new());
		return this;
	}
}

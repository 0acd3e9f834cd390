package com.belmerix.csusatripeaks;

/**
 * The store over the title or the game. Each product of its c_MonkeyStore has a buy button named
 * by its id. A purchase is granted only when the billing service answers that it was paid.
 */
class c_StoreScreen extends c_Screen implements c_IOnBuyProductComplete
{
	static c_StoreScreen m_instance;
	c_SimpleMenu m_menu=null;
	c_GameImage m_panel=null;
	c_MonkeyStore m_store=null;
	public final c_StoreScreen m_StoreScreen_new(){
		super.m_Screen_new("StoreScreen");
		return this;
	}
	public static c_StoreScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_StoreScreen().m_StoreScreen_new();
		}
		return m_instance;
	}
	/**
	 * Its owners load it on every start and never start it, so loading also closes it.
	 */
	@Override
	public final void p_Load(){
		m_active=false;
		m_menu=c_SimpleMenu.m_LoadMenuJson("store_menu.json");
		m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		m_panel=bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect",false);
		m_store=new c_MonkeyStore().m_MonkeyStore_new();
		String[] t_ids=new String[]{"undo","wildcard","spoon","cleaver","peppergrinder","removeads"};
		String[] t_names=new String[]{"5 Undos","3 Wild Cards","3 Spoons","3 Cleavers","3 Pepper Grinders","Remove Ads"};
		int[] t_amounts=new int[]{5,3,3,3,3,1};
		for(int t_i=0;t_i<t_ids.length;t_i=t_i+1){
			m_store.p_AddProduct(new c_Product().m_Product_new(t_ids[t_i],t_names[t_i],t_amounts[t_i]));
		}
	}
	public final void p_Show(){
		m_active=true;
		bb_functions.g_FlushKeys();
	}
	public final void p_Hide(){
		m_active=false;
		bb_functions.g_FlushKeys();
	}
	/**
	 * Adds t_amount of the product t_id to what the player has, and answers what the player has.
	 */
	public final int p_Add(String t_id,int t_amount){
		c_Player t_p=c_Player.m_GetInstance();
		if(t_id.compareTo("undo")==0){
			t_p.m_hasUndo+=t_amount;
			return t_p.m_hasUndo;
		}
		if(t_id.compareTo("wildcard")==0){
			t_p.m_hasWildCard+=t_amount;
			return t_p.m_hasWildCard;
		}
		if(t_id.compareTo("spoon")==0){
			t_p.m_hasSpoon+=t_amount;
			return t_p.m_hasSpoon;
		}
		if(t_id.compareTo("cleaver")==0){
			t_p.m_hasCleaver+=t_amount;
			return t_p.m_hasCleaver;
		}
		if(t_id.compareTo("peppergrinder")==0){
			t_p.m_hasPepperGrinder+=t_amount;
			return t_p.m_hasPepperGrinder;
		}
		if(t_amount>0){
			bb_.g_game.m_disableAds=true;
			bb_.g_game.m_admobBanner.HideAdView();
		}
		return ((bb_.g_game.m_disableAds)?1:0);
	}
	/**
	 * The billing service's answer: only a paid purchase is granted and saved.
	 */
	public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
		if(t_result==0){
			p_Add(t_product.m_id,t_product.m_amount);
			c_Player.m_GetInstance().p_Save();
		}
	}
	@Override
	public final void p_Update2(){
		m_menu.p_Update2();
		c_Enumerator18 t_=m_store.m_products.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Product t_product=t_.p_NextObject();
			if(m_menu.p_Clicked(t_product.m_id)!=0){
				m_store.p_BuyProductAsync(t_product,this);
			}
		}
		if(m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){
			p_Hide();
		}
	}
	/**
	 * Each product is written left of its buy button, with what the player has of it.
	 */
	@Override
	public final void p_Render(){
		p_DrawOverlay(m_panel);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_.g_DDrawText("Store",(float)(bb_framework.g_SCREEN_WIDTH2),70.0f,2,45,null);
		c_Enumerator18 t_=m_store.m_products.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Product t_product=t_.p_NextObject();
			c_SimpleButton t_b=m_menu.p_FindButton(t_product.m_id);
			bb_.g_DDrawText(t_product.m_name+"   (you have "+String.valueOf(p_Add(t_product.m_id,0))+")",t_b.m_x-30.0f,t_b.m_y+t_b.m_image.m_h2-16.0f,3,0,null);
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_menu.p_Draw();
	}
}

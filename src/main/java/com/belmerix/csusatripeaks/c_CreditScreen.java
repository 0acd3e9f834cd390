/*
 * A single shared credits screen that reads credits.json into a list of title and name entries. It
 * fades itself and its menu in on show and fades them out when Back or key code 27 is hit. p_Load
 * must run before p_Show, p_Update2 or p_Render, since they use m_menu and m_list, which it
 * creates. p_Render draws a black backdrop, then stacks the entries downward from m_creditStartY.
 */
package com.belmerix.csusatripeaks;

class c_CreditScreen extends c_Screen{
	static c_CreditScreen m_instance;
	public final c_CreditScreen m_CreditScreen_new(){
		super.m_Screen_new("");
		m_name="CreditScreen";
		return this;
	}
	c_List4 m_list=null;
	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static c_CreditScreen m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_CreditScreen().m_CreditScreen_new();
		}
		return m_instance;
	}
	int m_creditStartY=0;
	public final void p_LoadJson(){
		m_list=new c_List4().m_List_new();
		String t_filePath="credits.json";
		String t_jsonString=bb_app.g_LoadString("json/"+t_filePath);
		// An empty string from the loader is reported the same way as a missing file.
		if( t_jsonString.compareTo("")==0 ){
			bb_std_lang.error("Error loading json file: json/"+t_filePath);
		}
		try{
			c_JsonObject t_joTree=new c_JsonObject().m_JsonObject_new3(t_jsonString);
			c_JsonObject t_joText=bb_std_lang.as(c_JsonObject.class,t_joTree.p_Get3("text",null));
			
			// Layout values come from the "text" object and default to 0 when absent.
			m_creditStartY=(int)t_joText.p_GetFloat("y",0.0f);
			c_Credit.m_titleGap=(int)t_joText.p_GetFloat("titleGap",0.0f);
			c_Credit.m_nameGap=(int)t_joText.p_GetFloat("nameGap",0.0f);
			c_Credit.m_titleFontSize=(int)t_joText.p_GetFloat("titleSize",0.0f);
			c_Credit.m_nameFontSize=(int)t_joText.p_GetFloat("nameSize",0.0f);
			
			c_NodeEnumerator t_=t_joText.p_GetData().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Node10 t_node=t_.p_NextObject();
				// The outer key is matched case-insensitively, but the inner "credit" key must
				// match exactly.
				String t_key=t_node.p_Key().toLowerCase();
				if(t_key.compareTo("credits")==0){
					c_JsonObject t_joCredit=bb_std_lang.as(c_JsonObject.class,t_node.p_Value());
					
					c_NodeEnumerator t_2=t_joCredit.p_GetData().p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						c_Node10 t_creditNode=t_2.p_NextObject();
						bb_functions.g_DebugPrint("creditNode.Key = "+t_creditNode.p_Key());
						String t_creditKey=t_creditNode.p_Key();
						if(t_creditKey.compareTo("credit")==0){
							c_JsonArray t_jaCredit=bb_std_lang.as(c_JsonArray.class,t_creditNode.p_Value());
							// Each array element becomes one entry, in file order. A missing title
							// or name becomes an empty string.
							for(int t_i=0;t_i<t_jaCredit.p_Length2();t_i=t_i+1){
								c_JsonObject t_joText2=bb_std_lang.as(c_JsonObject.class,t_jaCredit.p_Get2(t_i));
								
								String t_title=t_joText2.p_GetString("title","");
								String t_name=t_joText2.p_GetString("name","");
								
								c_Credit t_acredit=new c_Credit().m_Credit_new(t_title,t_name);
								m_list.p_AddLast2(t_acredit);
							}
						}							
					}
				}
			}	
		}catch(c_JsonError e ){
			bb_std_lang.error("JsonError");
		}
	}
	public final void p_Load(){
		// Loading leaves the screen inactive until p_Show activates it.
		m_active=false;
		p_LoadJson();		
		m_menu=c_SimpleMenu.m_LoadMenuJson("credits_menu.json");		
		m_menu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
		
	}
	public final void p_Start2(){
	}
	c_SimpleMenu m_menu=null;
	public final void p_Hide(){
		m_active=false;
		bb_functions.g_FlushKeys();
	}
	public final void p_Update2(){
		
		
		if(!m_hiding){
			// During fade-in, m_timer rises by m_timerSpeed scaled by the frame delta. With a
			// speed of 0.05 and a delta of 1, that is about 20 frames. Past 1, alpha is pinned at
			// fully opaque.
			if(m_timer<=1.0f){
				m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
				m_alphaText=bb_math2.g_TweenSmooth(0.0f,1.0f,m_timer);			
				m_alpha=bb_math2.g_TweenSmooth(0.0f,1.0f,m_timer);
				m_menu.p_SetMenuAlpha(m_alphaText);
			}else{
				m_alpha=1.0f;
				m_alphaText=1.0f;
				m_menu.p_SetMenuAlpha(m_alphaText);
			}
			m_menu.p_Update2();
			if(m_menu.p_Clicked("Back")!=0 || bb_input.g_KeyHit(27)!=0){

				// Restarting the timer lets the fade-out run its full range from opaque to clear.
				m_timer=0.0f;
				m_hiding=true;
			}
			
		}else{
			// The fade-out mirrors the fade-in. Once it finishes, p_Hide deactivates the screen
			// and flushes keys.
			if(m_timer<=1.0f){
				m_timer+=m_timerSpeed*bb_framework.g_dt.m_delta;
				m_alphaText=bb_math2.g_TweenSmooth(1.0f,0.0f,m_timer);			
				m_alpha=bb_math2.g_TweenSmooth(1.0f,0.0f,m_timer);
				m_menu.p_SetMenuAlpha(m_alphaText);
			}else{
				m_alpha=0.0f;
				m_alphaText=0.0f;
				m_menu.p_SetMenuAlpha(m_alphaText);
				p_Hide();
			}
		}
	}
	public final void p_Show(){
		m_active=true;
		m_alpha=0.0f;
		m_alphaText=0.0f;
		m_menu.p_SetMenuAlpha(m_alphaText);
		
		m_timer=0.0f;
		m_hiding=false;
		// Flushing keys stops a key hit before showing from being read as Back on the first
		// update.
		bb_functions.g_FlushKeys();
	}
	public final void p_Render(){
		
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		// The backdrop uses m_alpha, so it fades in step with the screen.
		bb_graphics.g_DrawRect(0.0f,0.0f,bb_framework.g_SCREEN_WIDTH,bb_framework.g_SCREEN_HEIGHT);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		
				
		bb_graphics.g_SetAlpha(1.0f);
		
		int t_x=0;
		int t_y=0;
		
		bb_graphics.g_SetAlpha(m_alphaText);
		m_menu.p_Draw();
		bb_graphics.g_SetAlpha(m_alphaText);
		
		t_x=bb_framework.g_SCREEN_WIDTH2;
		t_y=m_creditStartY;
		// Each entry draws its title, moves down by titleGap, draws its name, then moves down by
		// nameGap. With a start of 100 and gaps of 30 and 50, the first title is at 100, its name
		// at 130 and the next title at 180.
		c_Enumerator16 t_=m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Credit t_credit=t_.p_NextObject();
			bb_.g_DDrawText(t_credit.m_title,t_x,t_y,2,c_Credit.m_titleFontSize,null);
			t_y+=c_Credit.m_titleGap;
			bb_.g_DDrawText(t_credit.m_name,t_x,t_y,2,c_Credit.m_nameFontSize,null);
			t_y+=c_Credit.m_nameGap;
		}	
		
		
	}
};

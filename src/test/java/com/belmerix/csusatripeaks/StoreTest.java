/*
 * Tests the store screen opened from the title. With the default store, buying undo and remove-ads
 * changes nothing. With BBMonkeyStore.g_store swapped for one whose BuyProduct returns true, undo
 * goes from 3 to 8 and ads are disabled, and both are saved.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StoreTest extends AppTest
{
	@Test
	void storeGrantsNothingWhileBillingAnswersUnpaidAndTheItemOncePaid(){
		click(title.m_menu,"store");
		c_StoreScreen s=c_StoreScreen.m_GetInstance();
		assertTrue(s.m_active);
		c_Player p=c_Player.m_GetInstance();
		click(s.m_menu,"undo");
		click(s.m_menu,"removeads");
		assertEquals(3,p.m_hasUndo);
		assertFalse(bb_.g_game.m_disableAds);
		BBMonkeyStore unpaid=BBMonkeyStore.g_store;
		BBMonkeyStore.g_store=new BBMonkeyStore(){
			@Override
			public boolean BuyProduct(String productId){
				return true;
			}
		};
		try{
			click(s.m_menu,"undo");
			click(s.m_menu,"removeads");
		}finally{
			// The finally puts the default store back so that other tests do not get free
			// purchases.
			BBMonkeyStore.g_store=unpaid;
		}
		assertEquals(8,p.m_hasUndo);
		assertTrue(bb_.g_game.m_disableAds);
		// The flag is cleared first, so the assert after p_Load shows that loading the save sets
		// it again.
		bb_.g_game.m_disableAds=false;
		c_Player saved=new c_Player();
		saved.p_Load();
		assertEquals(8,saved.m_hasUndo);
		assertTrue(bb_.g_game.m_disableAds);
		click(s.m_menu,"Back");
		assertFalse(s.m_active);
	}
}

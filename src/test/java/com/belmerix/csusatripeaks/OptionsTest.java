/*
 * Walks the options screen opened from the title. It raises music three times and lowers sound
 * once, opens and leaves the credits, then reboots headless to check that the volumes were saved
 * and applied again.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OptionsTest extends AppTest
{
	@Test
	void optionsChangeAndKeepTheVolumesAndOpenTheCredits(){
		click(title.m_menu,"options");
		c_OptionsScreen o=c_OptionsScreen.m_GetInstance();
		assertTrue(o.m_active);
		click(o.m_menu,"musicUp");
		click(o.m_menu,"musicUp");
		click(o.m_menu,"musicUp");
		click(o.m_menu,"soundDown");
		// Three steps up leave the audio device's music volume at the full 1.0.
		assertEquals(1.0f,BBAudioDevice.musicVolume,1e-6f);
		click(o.m_menu,"credits");
		c_CreditScreen c=c_CreditScreen.m_GetInstance();
		assertTrue(c.m_active);
		c_Enumerator16 e=c.m_list.p_ObjectEnumerator();
		assertEquals("Game Design and Programming",e.p_NextObject().m_title);
		click(c.m_menu,"Back");
		until(()->!c.m_active,100);
		click(o.m_menu,"Back");
		assertFalse(o.m_active);
		// A new launch loads the player and applies the saved volumes.
		c_Player.m_instance=null;
		BBGameHost.boot(true);
		assertEquals(100,c_Player.m_GetInstance().m_musicVolume);
		// After the reboot, music reads 100 and sound, lowered one step, reads 70.
		assertEquals(70,c_Player.m_GetInstance().m_soundVolume);
		assertEquals(1.0f,BBAudioDevice.musicVolume,1e-6f);
	}
}

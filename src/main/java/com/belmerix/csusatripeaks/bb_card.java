package com.belmerix.csusatripeaks;

/**
 * The four suits, in the order of the card atlas rows.
 */
class bb_card
{
	static String[] g_Suits=new String[]{"clubs","diamonds","hearts","spades"};
}

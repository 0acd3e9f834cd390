/*
 * Holds one shared static tileset source reference, which starts out null.
 */
package com.belmerix.csusatripeaks;

class bb_source
{
	static c_ITilesetSource g_tilesetSource;
}

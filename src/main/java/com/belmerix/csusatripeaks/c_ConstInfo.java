/*
 * Declares an empty class with no fields or methods.
 */
package com.belmerix.csusatripeaks;

class c_ConstInfo{
	
}

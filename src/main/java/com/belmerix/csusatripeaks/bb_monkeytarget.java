/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.belmerix.csusatripeaks;

class bb_monkeytarget
{
}

/*
 * Declares an empty interface, so it requires no methods and only marks types.
 */
package com.belmerix.csusatripeaks;

interface c_Font
{
}

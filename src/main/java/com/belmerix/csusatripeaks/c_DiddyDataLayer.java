/*
 * Empty class that declares no fields or methods.
 */
package com.belmerix.csusatripeaks;

class c_DiddyDataLayer
{
}

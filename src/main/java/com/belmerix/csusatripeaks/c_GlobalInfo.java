package com.belmerix.csusatripeaks;

/**
 * Reflection record of a global; no record declares one.
 */
abstract class c_GlobalInfo{
}

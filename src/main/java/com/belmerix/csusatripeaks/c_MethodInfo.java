package com.belmerix.csusatripeaks;

/**
 * Reflection record of a method; no record declares one.
 */
abstract class c_MethodInfo{
}

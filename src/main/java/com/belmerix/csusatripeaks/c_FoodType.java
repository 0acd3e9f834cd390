/*
 * Empty class with no fields or methods; it declares only the type.
 */
package com.belmerix.csusatripeaks;

class c_FoodType
{
}

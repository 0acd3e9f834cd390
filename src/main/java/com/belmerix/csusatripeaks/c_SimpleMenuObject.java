package com.belmerix.csusatripeaks;

/**
 * Something a c_SimpleMenu holds; c_SimpleButton is the only kind.
 */
abstract class c_SimpleMenuObject{
}

package com.belmerix.csusatripeaks;

// Stand-in for ThrowableObject of Monkey's Java runtime: the unchecked base of every object Monkey code throws.
class ThrowableObject extends RuntimeException
{
}

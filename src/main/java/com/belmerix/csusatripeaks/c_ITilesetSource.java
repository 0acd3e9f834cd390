/*
 * Interface with no methods, so any class may implement it.
 */
package com.belmerix.csusatripeaks;

interface c_ITilesetSource
{
}

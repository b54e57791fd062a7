/*
 * Maps each display unit to the symbol string shown with it.
 */
package com.ixravik.domain.models

interface DisplayUnitSymbolProvider {
    fun getSymbol(displayUnit: DisplayUnit) : String
}

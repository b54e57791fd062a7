/*
 * Maps raw PM screen numbers to PmScreen through the injected map; a number missing from the map
 * gives UNDEFINED.
 */
package com.ixravik.domain.models.pm.screens

class DefaultPmScreenSimpleFactory(
    private val pmScreenValueToPmScreenMap: Map<Int, PmScreen>
) : PmScreenSimpleFactory {

    override fun fromIntValue(value: Int): PmScreen {
        return pmScreenValueToPmScreenMap.getOrDefault(value, PmScreen.UNDEFINED)
    }
}

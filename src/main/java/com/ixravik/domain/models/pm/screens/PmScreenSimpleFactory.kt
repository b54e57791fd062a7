package com.ixravik.domain.models.pm.screens

interface PmScreenSimpleFactory {
    /**
     * Turns a raw screen number into a PmScreen.
     */
    fun fromIntValue(value: Int): PmScreen
}

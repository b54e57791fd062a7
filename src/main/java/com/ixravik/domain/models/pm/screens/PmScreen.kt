package com.ixravik.domain.models.pm.screens

/**
 * The PM screen shown, as far as the app cares about it. Raw screen numbers are turned into these
 * by a PmScreenSimpleFactory; numbers it does not know give UNDEFINED.
 */
enum class PmScreen {
    UNDEFINED,
    PROMPT_VERIFY_CALIBRATION,
    DELAY_AFTER_CALIBRATION
}

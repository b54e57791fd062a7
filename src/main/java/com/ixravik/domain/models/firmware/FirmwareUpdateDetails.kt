package com.ixravik.domain.models.firmware

/**
 * Single-field wrapper keeps HTML details apart from other plain strings by type.
 */
data class FirmwareUpdateDetails(
    val htmlDetails: String     // details of firmware update in html format
)

package com.ixravik.domain.models

/**
 * Holds a library's name, link and licence text; each has a default, so any of them can be
 * omitted.
 */
data class OpensourceLibrary(
        val name: String = "",
        val link: String = "",
        val licenceText: String = ""
)

/*
 * Pairs a SolriTo with its ConnectionState in one immutable value.
 */
package com.ixravik.domain.models

data class SolriToConnectivityModel(
        val device: SolriTo,
        val connectionState : ConnectionState)

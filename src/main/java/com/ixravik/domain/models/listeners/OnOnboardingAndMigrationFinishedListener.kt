/*
 * Single-method callback contract; implementers receive one notification, without arguments or
 * result.
 */
package com.ixravik.domain.models.listeners

interface OnOnboardingAndMigrationFinishedListener {
    fun onOnboardingAndMigrationFinished()
}

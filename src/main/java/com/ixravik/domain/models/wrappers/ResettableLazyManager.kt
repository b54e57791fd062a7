/*
 * Collects the delegates that ResettableLazy registers on first read and resets them together.
 */
package com.ixravik.domain.models.wrappers

import java.util.LinkedList

class ResettableLazyManager {

    private val managedDelegates = LinkedList<Resettable>()

    fun register(managed: Resettable) {
        synchronized(managedDelegates) {
            managedDelegates += managed
        }
    }

    fun reset() {
        synchronized(managedDelegates) {
            managedDelegates.forEach {
                it.reset()
            }
            // Clearing the list lets each delegate register again on its next read, so none is
            // listed twice.
            managedDelegates.clear()
        }
    }
}

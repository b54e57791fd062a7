package com.ixravik.domain.models.wrappers

import kotlin.reflect.KProperty

class ResettableLazy<T>(
    private val manager: ResettableLazyManager,
    val init: () -> T
) : Resettable {

    /**
     * Volatile so that a reset on one thread is seen by readers on other threads.
     */
    @Volatile
    var lazyHolder: Lazy<T> = makeInitBlock()

    // The delegate registers itself with the manager on first access so it can be reset later.
    private fun makeInitBlock(): Lazy<T> {
        return lazy {
            manager.register(this)
            init()
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return lazyHolder.getValue(thisRef, property)
    }

    override fun reset() {
        // The new holder registers again on its next first access, because the manager clears its
        // list.
        lazyHolder = makeInitBlock()
    }
}

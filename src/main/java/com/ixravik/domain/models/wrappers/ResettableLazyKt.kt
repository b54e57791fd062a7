/*
 * Factory shortcuts for a manager-bound ResettableLazy and a new ResettableLazyManager.
 */
@file:JvmName("ResettableLazyKt")

package com.ixravik.domain.models.wrappers

fun <T> resettableLazy(manager: ResettableLazyManager, init: () -> T): ResettableLazy<T> {
    return ResettableLazy(manager, init)
}

fun resettableManager() = ResettableLazyManager()

/*
 * Lets ImageStatus callers turn a nonzero error code into a thrown ImageStatusErrorException.
 */
@file:JvmName("ImageStatusKt")

package com.ixravik.domain.models.firmware

fun ImageStatus.throwIfHasError() {
    if (hasError())
        throw ImageStatusErrorException(error)
}

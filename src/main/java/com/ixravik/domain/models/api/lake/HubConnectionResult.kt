/*
 * Hub connection outcome: a shared Connected object, or an Error holding the thrown cause.
 */
package com.ixravik.domain.models.api.lake

sealed class HubConnectionResult {
    object Connected : HubConnectionResult()
    data class Error(val error: Throwable) : HubConnectionResult()
}

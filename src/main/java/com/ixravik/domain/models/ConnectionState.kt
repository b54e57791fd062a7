/*
 * Enumerates connection states; OutOfRange is separate from Disconnected.
 */
package com.ixravik.domain.models

enum class ConnectionState {
    Disconnected, Connecting, Connected, OutOfRange
}

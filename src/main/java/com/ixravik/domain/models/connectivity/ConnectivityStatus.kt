/*
 * Two-state connectivity value: connected or disconnected, with no further detail.
 */
package com.ixravik.domain.models.connectivity

enum class ConnectivityStatus {
    CONNECTED,
    DISCONNECTED;
}

/*
 * Enumerates authentication states; LOG_OUT is separate from UNAUTHENTICATED.
 */
package com.ixravik.domain.models

enum class AuthenticationState {
    AUTHENTICATED, UNAUTHENTICATED, LOG_OUT
}

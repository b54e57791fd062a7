/*
 * Pairs a user name with a password; neither may be null.
 */
package com.ixravik.domain.models.api.requests

data class UserNameAndPassRequest(
        val userName: String,
        val userPassword: String
)

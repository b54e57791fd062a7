/*
 * Pairs a refresh token with a token, and either one may be null.
 */
package com.ixravik.data.models

data class Tokens(
  val refreshToken: String?,
  val token: String?
)

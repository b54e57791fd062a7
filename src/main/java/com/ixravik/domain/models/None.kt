/*
 * Declares a stateless singleton object that has no members.
 */
package com.ixravik.domain.models

object None

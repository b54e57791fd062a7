/*
 * Generic interface with no members, so implementing it requires no methods.
 */
package com.ixravik.domain.models.factories

interface Factory<T>

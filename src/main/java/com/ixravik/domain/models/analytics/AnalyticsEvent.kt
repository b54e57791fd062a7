package com.ixravik.domain.models.analytics

/**
 * A top-level private constant is visible only inside this file.
 */
private const val HTTP_EXCEPTION = "http_exception"

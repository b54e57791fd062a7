/*
 * Lists permission scopes; Moshi reads and writes each one as its @Json text, and some of those
 * texts combine two scopes separated by a comma.
 */
package com.ixravik.domain.models.api

import com.squareup.moshi.Json

enum class AuthScope {

    @Json(name = "user:read,results:read")
    READ_ONLY,

    @Json(name = "user:read")
    USER_READ_ONLY,

    @Json(name = "results:read")
    RESULTS_READ_ONLY,

    @Json(name = "user:write,results:read")
    USER_WRITE_RESULTS_READ,

    @Json(name = "user:write,results:write")
    USER_WRITE_RESULT_WRITE
}

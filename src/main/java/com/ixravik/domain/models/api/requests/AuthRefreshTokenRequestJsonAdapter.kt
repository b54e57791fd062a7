/*
 * Converts AuthRefreshTokenRequest to and from a JSON object keyed client_id, client_secret,
 * grant_type, scope and refresh_token, using Moshi's adapters for String, AuthGrantType and
 * AuthScope values. fromJson reads each known key into a local and clears a mask bit whenever
 * grant_type or scope is read. It then calls the normal constructor if both were present;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef, so the missing ones take their defaults. toJson always writes all five keys.
 */
package com.ixravik.domain.models.api.requests

import com.ixravik.domain.models.api.AuthGrantType
import com.ixravik.domain.models.api.AuthScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthRefreshTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthRefreshTokenRequest>() {

    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson are
     * keyed on those indices, so the two must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id",
            "client_secret", "grant_type", "scope", "refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "clientId")

    private val authGrantTypeAdapter: JsonAdapter<AuthGrantType> =
            moshi.adapter(AuthGrantType::class.java, emptySet(), "grantType")

    private val authScopeAdapter: JsonAdapter<AuthScope> = moshi.adapter(AuthScope::class.java,
            emptySet(), "scope")

    @Volatile
    private var constructorRef: Constructor<AuthRefreshTokenRequest>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AuthRefreshTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthRefreshTokenRequest {
        var clientId: String? = null
        var clientSecret: String? = null
        var grantType: AuthGrantType? = null
        var scope: AuthScope? = null
        var refreshToken: String? = null
        // Bit i set means constructor parameter i takes its default. Starting at -1 sets every
        // bit, and only bits 2 (grantType) and 3 (scope) are ever cleared, because the other three
        // keys are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    // A key present with JSON null throws a JsonDataException rather than counting
                    // as absent; a repeated key keeps its last value.
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "client_id", reader)
                    }
                }
                1 -> {
                    clientSecret = stringAdapter.fromJson(reader)
                    if (clientSecret == null) {
                        throw Util.unexpectedNull("clientSecret", "client_secret", reader)
                    }
                }
                2 -> {
                    grantType = authGrantTypeAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw Util.unexpectedNull("grantType", "grant_type", reader)
                    }
                    // -1 and 0xfffffffb leaves every bit but bit 2 set, so the read grantType is
                    // used instead of the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    scope = authScopeAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 2 and 3 are both cleared, so both locals were assigned and the
        // casts below hold. Example: no grant_type leaves mask0 at 0xfffffff7, so the else branch
        // runs.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthRefreshTokenRequest(
                    clientId = clientId ?: throw Util.missingProperty("clientId", "client_id",
                        reader),
                    clientSecret = clientSecret ?:
                    throw Util.missingProperty("clientSecret", "client_secret", reader),
                    grantType = grantType as AuthGrantType,
                    scope = scope as AuthScope,
                    refreshToken = refreshToken ?:
                    throw Util.missingProperty("refreshToken", "refresh_token", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthRefreshTokenRequest> = this.constructorRef ?:
            AuthRefreshTokenRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, AuthGrantType::class.java, AuthScope::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                this.constructorRef = it
            }
            // Arguments follow the constructor signature above: five properties, the mask, then
            // the marker. A null grantType or scope is passed only while its bit is set, and the
            // constructor then uses the default.
            return localConstructor.newInstance(
                    clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
                    clientSecret ?: throw Util.missingProperty("clientSecret", "client_secret",
                    reader),
                    grantType,
                    scope,
                    refreshToken ?:
                    throw Util.missingProperty("refreshToken", "refresh_token", reader),
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null throws instead of writing JSON null; nullSafe() wraps the adapter to allow it. Keys are
     * written in a fixed order, including defaulted ones.
     */
    override fun toJson(writer: JsonWriter, value_: AuthRefreshTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("client_secret")
        stringAdapter.toJson(writer, value_.clientSecret)
        writer.name("grant_type")
        authGrantTypeAdapter.toJson(writer, value_.grantType)
        writer.name("scope")
        authScopeAdapter.toJson(writer, value_.scope)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}

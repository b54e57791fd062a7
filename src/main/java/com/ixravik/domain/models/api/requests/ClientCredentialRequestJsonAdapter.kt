/*
 * Converts ClientCredentialRequest to and from a JSON object keyed client_id, client_secret,
 * grant_type and scope. fromJson reads each known key into a local and uses a bit mask to record
 * whether grant_type and scope appeared. If both did, it calls the primary constructor; otherwise
 * it calls the Kotlin defaults constructor, found by reflection and cached in constructorRef.
 * Absent values then become CLIENT_CREDENTIALS and USER_WRITE_RESULT_WRITE. toJson writes all four
 * keys.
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

class ClientCredentialRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientCredentialRequest>() {

    /**
     * Indices here are the when branch numbers in fromJson; keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id",
            "client_secret", "grant_type", "scope")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "clientId")

    private val authGrantTypeAdapter: JsonAdapter<AuthGrantType> =
            moshi.adapter(AuthGrantType::class.java, emptySet(), "grantType")

    private val authScopeAdapter: JsonAdapter<AuthScope> = moshi.adapter(AuthScope::class.java,
            emptySet(), "scope")

    /**
     * Filled on the first read that lacks grant_type or scope; a race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClientCredentialRequest>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ClientCredentialRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ClientCredentialRequest {
        var clientId: String? = null
        var clientSecret: String? = null
        var grantType: AuthGrantType? = null
        var scope: AuthScope? = null
        // Starts with every bit set; bit 2 is grantType and bit 3 is scope, and a set bit makes
        // the constructor use that parameter's default. clientId and clientSecret have no bit
        // because they are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    // JSON null throws, even though absence would be accepted for the defaulted
                    // keys.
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
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    scope = authScopeAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                    // Clears bit 3; with grant_type also read, mask0 becomes 0xfffffff3.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"client_id":"a","client_secret":"b"} leaves mask0 at -1, so the else branch
        // runs and both defaults apply.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ClientCredentialRequest(
                    clientId = clientId ?: throw Util.missingProperty("clientId", "client_id",
                        reader),
                    clientSecret = clientSecret ?:
                    throw Util.missingProperty("clientSecret", "client_secret", reader),
                    grantType = grantType as AuthGrantType,
                    scope = scope as AuthScope
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ClientCredentialRequest> = this.constructorRef ?:
            ClientCredentialRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, AuthGrantType::class.java, AuthScope::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask selects which of grantType and scope are replaced by defaults; a missing
            // client_id or client_secret still throws here.
            return localConstructor.newInstance(
                    clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
                    clientSecret ?: throw Util.missingProperty("clientSecret", "client_secret",
                    reader),
                    grantType,
                    scope,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Defaulted values are still written explicitly; a null value throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClientCredentialRequest?) {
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
        writer.endObject()
    }
}

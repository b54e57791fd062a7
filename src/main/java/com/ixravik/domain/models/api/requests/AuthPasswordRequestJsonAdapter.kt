/*
 * Converts AuthPasswordRequest to and from JSON with Moshi, using the snake_case keys declared on
 * the data class. Reading walks the object once, keeping each known key in a nullable local,
 * skipping unknown keys, and tracking in an int mask which defaulted properties appeared.
 * Construction then uses the ordinary constructor when grant type and scope were both read.
 * Otherwise it uses a reflected Kotlin defaults constructor, cached in constructorRef, which fills
 * in whatever was absent. Writing always emits all six keys.
 */
package com.ixravik.domain.models.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import com.ixravik.domain.models.api.AuthGrantType
import com.ixravik.domain.models.api.AuthScope

import java.lang.reflect.Constructor

class AuthPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPasswordRequest>() {

    /**
     * Looked up on first need and then reused; if two threads race, each stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AuthPasswordRequest>? = null

    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * branches 0 to 5.
     */
    private val options = JsonReader.Options.of("client_id","client_secret","grant_type","scope","username","password")

    /**
     * One String adapter serves all four string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")
    private val authGrantTypeAdapter: JsonAdapter<AuthGrantType> =
        moshi.adapter(AuthGrantType::class.java, emptySet(), "grantType")

    private val authScopeAdapter: JsonAdapter<AuthScope> =
        moshi.adapter(AuthScope::class.java, emptySet(), "scope")


    override fun fromJson(reader: JsonReader): AuthPasswordRequest {
        // Cleared bits mark defaulted parameters that were present in the JSON.
        var mask = -1
        // Null here means the key was not seen, because an explicit JSON null throws
        // unexpectedNull instead of being stored. A repeated key simply overwrites the earlier
        // value.
        var clientId: String? = null
        var clientSecret: String? = null
        var grantType: AuthGrantType? = null
        var scope: AuthScope? = null
        var username: String? = null
        var password: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "clientId", "client_id",
                            reader
                        )
                }

                1 -> {
                    clientSecret = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "clientSecret", "client_secret",
                            reader
                        )
                }

                2 -> {
                    grantType = authGrantTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("grantType", "grant_type", reader)
                    // Clears bit 2, the third constructor parameter, to record that grant_type was
                    // supplied.
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    scope = authScopeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("scope", "scope", reader)
                    // Clears bit 3, for scope; with both keys read the mask becomes 0xfffffff3.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("username", "username", reader)
                }

                5 -> {
                    password = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("password", "password", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed to keep the reader positioned
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both defaulted fields were read, so the plain constructor suffices; the casts cannot
        // fail because those locals were set non-null.
        if (mask == 0xfffffff3.toInt()) {
            return AuthPasswordRequest(
                clientId = clientId ?: throw missingProperty("clientId", "client_id", reader),
                clientSecret = clientSecret ?: throw missingProperty(
                    "clientSecret",
                    "client_secret", reader
                ),
                grantType = grantType as AuthGrantType,
                scope = scope as AuthScope,
                username = username ?: throw missingProperty("username", "username", reader),
                password = password ?: throw missingProperty("password", "password", reader),
            )
        }

        // Some defaulted parameters are missing, so use the synthetic defaults constructor.
        val constructor = this.constructorRef
            ?: AuthPasswordRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                AuthGrantType::class.java,
                AuthScope::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Bits still set tell the defaults constructor which parameters to default. For example,
        // if only grant_type was read, the mask is 0xfffffffb, so bit 3 stays set and scope
        // becomes USER_WRITE_RESULT_WRITE. Missing required strings throw missingProperty before
        // construction.
        return constructor.newInstance(
            clientId ?: throw missingProperty("clientId", "client_id", reader),
            clientSecret ?: throw missingProperty("clientSecret", "client_secret", reader),
            grantType,
            scope,
            username ?: throw missingProperty("username", "username", reader),
            password ?: throw missingProperty("password", "password", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthPasswordRequest?) {
        // A null value is rejected outright; callers that need null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including defaulted ones, so the output never depends on
        // defaults on the reading side.
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)

        writer.name("grant_type")
        authGrantTypeAdapter.toJson(writer, value.grantType)

        writer.name("scope")
        authScopeAdapter.toJson(writer, value.scope)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("password")
        stringAdapter.toJson(writer, value.password)

        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(AuthPasswordRequest)"
}

/*
 * Declares the Retrofit calls that post form-encoded OAuth grant requests to one token endpoint.
 * All three send client id, secret, grant type and scope, and they differ in their extra fields
 * and in how failures reach the caller.
 */
package app.api.service

import com.ixravik.domain.models.api.AuthGrantType
import com.ixravik.domain.models.api.AuthScope
import com.ixravik.domain.models.api.response.AuthResponse
import com.ixravik.domain.models.api.response.ClientAuthResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthService {

    /**
     * Sends only the client credentials. Because the suspend call returns a parsed body, an HTTP
     * error status makes it throw rather than return.
     */
    @FormUrlEncoded
    @POST("/oauth/access_token")
    suspend fun requestClientToken(
        @Field(value = "client_id") clientId: String,
        @Field(value = "client_secret") clientSecret: String,
        @Field(value = "grant_type") grantType: AuthGrantType,
        @Field(value = "scope") scope: AuthScope,
    ): ClientAuthResponse

    /**
     * Adds username and password to the form. Like requestClientToken, it throws on an error
     * status.
     */
    @FormUrlEncoded
    @POST("/oauth/access_token")
    suspend fun passwordLogin(
        @Field(value = "client_id") clientId: String,
        @Field(value = "client_secret") clientSecret: String,
        @Field(value = "grant_type") grantType: AuthGrantType,
        @Field(value = "scope") scope: AuthScope,
        @Field(value = "username") username: String,
        @Field(value = "password") password: String
    ): AuthResponse

    /**
     * The result is wrapped in Response, so an HTTP error such as a rejected refresh token comes
     * back as a value the caller must check, not as an exception.
     */
    @FormUrlEncoded
    @POST("/oauth/access_token")
    suspend fun refreshAccessToken(
        @Field(value = "client_id") clientId: String,
        @Field(value = "client_secret") clientSecret: String,
        @Field(value = "grant_type") grantType: AuthGrantType,
        @Field(value = "scope") scope: AuthScope,
        @Field(value = "refresh_token") refreshToken: String
    ): Response<AuthResponse>
}

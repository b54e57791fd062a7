/*
 * Fetches the unaffiliated country names and returns the raw Response, so the caller checks the
 * status itself.
 */
package app.api.service

import retrofit2.Response
import retrofit2.http.GET

interface CountryService {

    @GET("/api/countries/unaffiliated")
    suspend fun getUnaffiliatedCountries(): Response<List<String>>
}

/*
 * Fetches the unaffiliated country codes and maps them to Country values, wrapped in
 * runWithErrorReporting from BaseRemoteDataSource. Only cancellation escapes: an unsuccessful
 * status, a null body or any other Throwable is logged and yields an empty list.
 */
package api.services

import api.errors.EmptyCountriesException
import api.errors.ServerErrorException
import api.service.BaseRemoteDataSource
import app.api.service.CountryService
import logging.Logger
import app.data3.CountryRepository
import com.ixravik.domain.models.user.Country
import com.squareup.moshi.Moshi
import retrofit2.Response
import workout.support.AnalyticsListener
import java.util.concurrent.CancellationException

class DefaultUnaffiliatedCountriesApiService(
    override val analyticsHelper: AnalyticsListener,
    private val unaffiliatedCountriesEndpoint: CountryService,
    moshi: Moshi
) : BaseRemoteDataSource(moshi),
    CountryRepository {

    private fun Response<List<String>>.toCountries(): List<Country> {
        // Codes that Country.fromCode maps to null are dropped, so a body of three codes with one
        // unrecognised gives two countries; result is null only when the body itself is null.
        val result = body()?.mapNotNull { Country.fromCode(it) }
        if (result == null) {
            Logger.log(EmptyCountriesException())
        }
        return result.orEmpty()
    }

    override suspend fun getCountries(): List<Country> {
        return runWithErrorReporting {
            try {
                val response = unaffiliatedCountriesEndpoint.getUnaffiliatedCountries()
                if (!response.isSuccessful) {
                    Logger.log(ServerErrorException(response.code(), response.message()))
                    emptyList()
                } else {
                    response.toCountries()
                }
            } catch (c: CancellationException) {
                throw c
            } catch (t: Throwable) {
                Logger.log(t)
                emptyList()
            }
        }
    }
}

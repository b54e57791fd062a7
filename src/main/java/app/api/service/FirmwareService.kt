/*
 * Fetches the latest public firmware from a full URL, which Retrofit calls instead of the
 * configured base URL.
 */
package app.api.service

import com.ixravik.api.models.user.FirmwareResponse

import retrofit2.http.GET

interface FirmwareService {
    @GET("https://tech.example/api/firmware/latest/public")
    suspend fun getLatestFirmware(): FirmwareResponse
}

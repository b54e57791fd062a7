/*
 * Registers a firmware update with the server. The call returns Response, so the caller reads the
 * status and body itself and gets no exception for an error status.
 */
package app.api.service

import com.ixravik.api.models.firmware.FirmwareUpdateRegisterRequestApiModel
import com.ixravik.api.models.firmware.FirmwareUpdateRegisterResponseApiModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FirmwareUpdateService {
    @POST("/api/firmware/update")
    suspend fun registerFirmwareUpdate(@Body requestApiModel: FirmwareUpdateRegisterRequestApiModel):
            Response<FirmwareUpdateRegisterResponseApiModel>
}

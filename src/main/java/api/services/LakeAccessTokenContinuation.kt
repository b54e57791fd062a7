/*
 * Suspend function object that calls login on the service's lake endpoint and yields the data of
 * the reply.
 */
package api.services

import com.ixravik.domain.models.api.lake.LakeAuthResponse

class LakeAccessTokenContinuation (
    private val service: LakeAuthService
) : suspend () -> LakeAuthResponse {
    override suspend operator fun invoke() = service.lakeAuthorizationEndpoint.login().data
}

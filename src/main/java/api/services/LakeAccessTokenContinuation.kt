package api.services

class LakeAccessTokenContinuation (
    private val service: LakeAuthorizationServiceImpl
) {
    /**
     * Returns only the data payload of the response.
     */
    suspend operator fun invoke() = service.lakeAuthorizationEndpoint.getLakeAccessToken().data
}

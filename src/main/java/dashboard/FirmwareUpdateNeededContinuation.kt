package dashboard

/** Continuation used by [WorkoutDashboardViewModel.initFirmwareUpdateNeededState]. */
internal suspend fun WorkoutDashboardViewModel.firmwareUpdateNeededContinuation() {
    getFirmwareUpdateInfoUseCase(null)
        .collect { resource ->
            resource.data?.let {
                // Resources without data are ignored, so the last known status stays until new
                // data arrives.
                _firmwareUpdateStatus.value = it
            }
        }
}

/*
 * Fetches the unaffiliated countries from the service and emits them into the view model's
 * emptyFlow.
 */
package app.zenronor

internal class SyncUnaffiliatedCountries(
    private val viewModel: ZenroNorViewModel,
) {
    suspend operator fun invoke() {
        val countries = viewModel.getUnaffiliatedCountriesUseCase.unaffiliatedCountriesService.getCountries()
        viewModel.emptyFlow.emit(countries)
    }
}

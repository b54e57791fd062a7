package app.zenronor

internal class SyncUnaffiliatedCountries(
    private val viewModel: ZenroNorViewModel,
) {
    suspend operator fun invoke() {
        // Reads straight from the use case's repository.
        val countries = viewModel.getUnaffiliatedCountriesUseCase.repository.getUnaffiliatedCountries()
        // The countries list is emitted on emptyFlow.
        viewModel.emptyFlow.emit(countries)
    }
}

/*
 * Holds a CountryRepository in a final field; the constructor rejects null, and its failure
 * message names the parameter unaffiliatedCountriesApiService rather than the field.
 */
package app.usecases;

import app.data3.CountryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class UnaffiliatedCountriesDataSource {
    public final CountryRepository unaffiliatedCountriesService;

    public UnaffiliatedCountriesDataSource(CountryRepository unaffiliatedCountriesApiService) {
        Intrinsics.checkNotNullParameter(unaffiliatedCountriesApiService, "unaffiliatedCountriesApiService");
        this.unaffiliatedCountriesService = unaffiliatedCountriesApiService;
    }
}

/*
 * Fetches the country list asynchronously and delivers it through a coroutine continuation instead
 * of a direct return.
 */
package app.data3;

import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.user.Country;

import java.util.List;

public interface CountryRepository {
    Object getCountries(Continuation<? super List<? extends Country>> continuation);
}

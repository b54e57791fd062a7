/*
 * Groups three injected stores, authorizationPreferences, deprecatedAuthenticationPreferences and
 * onboardingPreferences, into one immutable holder whose constructor rejects a null for any of
 * them before assigning a field.
 */
package app.usecases;

import app.data.AccountStore;
import app.data.TokenStore;
import app.data.WorkoutSession;

public final class AuthenticationPreferencesHolder {
    public final AccountStore authorizationPreferences;

    public final TokenStore deprecatedAuthenticationPreferences;

    public final WorkoutSession onboardingPreferences;

    public AuthenticationPreferencesHolder(AccountStore authorizationPreferences, TokenStore deprecatedAuthenticationPreferences, WorkoutSession onboardingPreferences) {
        super();
        // The checks run in parameter order, so the first null argument is the one named in the
        // exception, and no holder is returned when any check throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authorizationPreferences, "authorizationPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deprecatedAuthenticationPreferences, "deprecatedAuthenticationPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingPreferences, "onboardingPreferences");
        this.authorizationPreferences = authorizationPreferences;
        this.deprecatedAuthenticationPreferences = deprecatedAuthenticationPreferences;
        this.onboardingPreferences = onboardingPreferences;
    }
}

/*
 * Derives an authentication state from two preference streams: the session access token and a
 * mandatory-data flag. The flow path combines both StateFlows through LoginStateTransform and
 * drops repeated states. isAuthenticated instead reads their current values directly and applies
 * the same rule. Both paths read and write the shared lastState field, so a call to
 * isAuthenticated can decide whether the next flow emission is LOG_OUT or UNAUTHENTICATED, and the
 * reverse.
 */
package app.di2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.auth3.AuthorizationStateProvider;

import app.data.AccountStore;
import app.data.ToggleStore;

import com.ixravik.domain.models.AuthenticationState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.core3.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationStateProviderImpl implements AuthorizationStateProvider {

    public final AccountStore authorizationPreferences;
    public final ToggleStore mandatoryDataPreferences;

    /**
     * Last state computed by either path. It starts null, so the first non-authenticated result is
     * UNAUTHENTICATED, never LOG_OUT.
     */
    public AuthenticationState lastState;
    public final Flow<AuthenticationState> authenticationStateFlow;

    public AuthorizationStateProviderImpl(AccountStore authorizationPreferences,
                                          ToggleStore mandatoryDataPreferences) {
        Intrinsics.checkNotNullParameter(authorizationPreferences, "authorizationPreferences");
        Intrinsics.checkNotNullParameter(mandatoryDataPreferences, "mandatoryDataPreferences");
        this.authorizationPreferences = authorizationPreferences;
        this.mandatoryDataPreferences = mandatoryDataPreferences;

        // Both StateFlows are fetched once at construction; isAuthenticated fetches them again on
        // each call.
        StateFlow sessionFlow = authorizationPreferences.getSessionFlow();
        StateFlow enabledFlow = mandatoryDataPreferences.observeEnabled();

        @DebugMetadata(c = "com.ixravik.data.providers.AuthorizationStateProviderImpl$loginState$1", f = "AuthorizationStateProviderImpl.kt", l = {}, m = "invokeSuspend")
        final class LoginStateTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            public String accessToken;
            public boolean mandatoryDataEnabled;

            public LoginStateTransform(Continuation<? super LoginStateTransform> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object p1, Object p2, Object p3) {
                // p1 is the token string and may be null. p2 is unboxed, so a null flag value
                // would throw NullPointerException.
                String accessToken2 = (String) p1;
                boolean mandatoryDataEnabled2 = (Boolean) p2;
                Continuation continuation2 = (Continuation) p3;
                // A fresh transform per pair keeps the token and flag of one emission from mixing
                // with the next.
                LoginStateTransform loginStateTransform = new LoginStateTransform(continuation2);
                loginStateTransform.accessToken = accessToken2;
                loginStateTransform.mandatoryDataEnabled = mandatoryDataEnabled2;
                return loginStateTransform.invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                MiscUtils.throwOnFailure(result);
                String accessToken = this.accessToken;
                boolean mandatoryDataEnabled = this.mandatoryDataEnabled;

                AuthenticationState newState;

                // Example: a present token with the flag true gives AUTHENTICATED. If the token
                // then turns null, the result is LOG_OUT. Any later non-authenticated pair gives
                // UNAUTHENTICATED, because lastState is then LOG_OUT.
                if (accessToken != null && mandatoryDataEnabled) {
                    newState = AuthenticationState.AUTHENTICATED;
                } else {
                    if ( lastState == AuthenticationState.AUTHENTICATED) {
                        newState = AuthenticationState.LOG_OUT;
                    } else {
                        newState = AuthenticationState.UNAUTHENTICATED;
                    }
                }

                lastState = newState;

                return newState;
            }
        }
        LoginStateTransform loginStateTransform = new LoginStateTransform(null);
        // distinctUntilChanged suppresses repeats, such as the flag toggling while no token is
        // stored, which yields UNAUTHENTICATED each time.
        this.authenticationStateFlow = FlowKt.distinctUntilChanged(FlowKt.combine(sessionFlow, enabledFlow, loginStateTransform));
    }

    @Override
    public Flow<AuthenticationState> authenticationStateFlow() {
        return authenticationStateFlow;
    }

    @Override
    public boolean isNotAuthenticated() {
        return !isAuthenticated();
    }

    @Override
    public boolean isAuthenticated() {
        // Reads the current token and flag rather than the flow, then records the result in
        // lastState just as the flow path does; a null flag value throws on unboxing.
        String accessToken = (String) authorizationPreferences.getSessionFlow().getValue();
        boolean mandatoryDataEnabled = (Boolean) mandatoryDataPreferences.observeEnabled().getValue();

        AuthenticationState newState;

        if (accessToken != null && mandatoryDataEnabled) {
            newState = AuthenticationState.AUTHENTICATED;
        } else {
            if ( lastState == AuthenticationState.AUTHENTICATED) {
                newState = AuthenticationState.LOG_OUT;
            } else {
                newState = AuthenticationState.UNAUTHENTICATED;
            }
        }

        lastState = newState;

        // LOG_OUT and UNAUTHENTICATED both count as not authenticated here.
        return newState == AuthenticationState.AUTHENTICATED;
    }
}

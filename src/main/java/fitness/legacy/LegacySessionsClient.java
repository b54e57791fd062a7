/*
 * API client for SessionsApis.API with default settings, taking its account options from an
 * AccountHolder; loading the class creates one SessionsApiLoader instance.
 */
package fitness.legacy;

import android.content.Context;

import api.ApiClient;
import api.ApiDescriptor;

import core.SessionsApiLoader;

import fitness.SessionsApis;

@Deprecated
public final class LegacySessionsClient extends ApiClient<ApiDescriptor.Options.AccountOptions> {
    static {
        new SessionsApiLoader();
    }

    public LegacySessionsClient(Context context, AccountHolder account) {
        super(context, SessionsApis.API, account, ApiClient.ClientSettings.DEFAULT);
    }
}

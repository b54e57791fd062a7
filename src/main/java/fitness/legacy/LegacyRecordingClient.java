/*
 * API client for RecordingApis.API with default settings, taking its account options from an
 * AccountHolder; loading the class creates one DatabaseSupport instance.
 */
package fitness.legacy;

import android.content.Context;

import api.ApiClient;
import api.ApiDescriptor;

import fitness.DatabaseSupport;
import fitness.RecordingApis;

@Deprecated
public final class LegacyRecordingClient extends ApiClient<ApiDescriptor.Options.AccountOptions> {
    static {
        new DatabaseSupport();
    }

    public LegacyRecordingClient(Context context, AccountHolder accountHolder) {
        super(context, RecordingApis.API, accountHolder, ApiClient.ClientSettings.DEFAULT);
    }
}

/*
 * Creates the explicit Intent that opens MainActivity for a singleton navigation key. Both
 * arguments must be non-null, but nothing else about the key is read.
 */
package app.observers;

import android.content.Context;
import android.content.Intent;

import com.ixravik.ergdata.main.activities.MainActivity;

import navigation.intents.IntentFactory;
import navigation.intents.NavigationKey;

public final class MainActivityIntentFactory implements IntentFactory<NavigationKey.SingletonNavigationKey> {
    @Override
    public final Intent createIntent(Context context, NavigationKey.SingletonNavigationKey key) {
        // The null checks run before any Intent is built, so a null context or key throws here
        // instead of producing an intent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return new Intent(context, MainActivity.class);
    }
}

/*
 * Declares a factory that builds an Android Intent from a Context and a singleton navigation key.
 */
package navigation.intents;

import android.content.Context;
import android.content.Intent;

public abstract interface IntentFactory<TKey extends NavigationKey> {
	abstract Intent createIntent(Context context, NavigationKey.SingletonNavigationKey key);
}

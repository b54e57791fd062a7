package app.intent;

import android.content.Intent;

import navigation.intents.NavigationKey;

/**
 * Builds the intent that opens the screen registered for a navigation key.
 */
public interface IntentRouter {
    Intent forNavigationKey(NavigationKey.SingletonNavigationKey key);
}

package app.intent;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

import javax.inject.Provider;

import navigation.intents.IntentFactory;
import navigation.intents.NavigationKey;

public final class ActivityIntentRouter implements IntentRouter {

    public final AppCompatActivity activity;
    public final Map<Class<? extends NavigationKey>, Provider> providers;

    public ActivityIntentRouter(AppCompatActivity activity, Map<Class<? extends NavigationKey>, Provider> providers) {
        this.activity = activity;
        this.providers = providers;
    }

    /**
     * Looks up the factory registered for the key's class and builds its intent for the activity.
     * A key with no factory is a setup error.
     */
    @Override
    public final Intent forNavigationKey(NavigationKey.SingletonNavigationKey key) {
        Provider provider = this.providers.get(key.getClass());
        IntentFactory intentFactory = provider == null ? null : (IntentFactory) provider.get();
        if (intentFactory == null) {
            throw new IllegalStateException();
        }
        return intentFactory.createIntent(this.activity, key);
    }
}

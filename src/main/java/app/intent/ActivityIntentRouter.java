package app.intent;

import f.d_2;

import java.util.Map;

import navigation.intents.IntentFactory;
import navigation.intents.NavigationKey;

public final class ActivityIntentRouter implements IntentRouter {

    public final d_2 activity;
    public final Map<Class<? extends NavigationKey>, xq.a_2<IntentFactory<?>>> intentResolvers;

    public ActivityIntentRouter(d_2 activity, Map<Class<? extends NavigationKey>, xq.a_2<IntentFactory<?>>> intentResolvers) {
        this.activity = activity;
        this.intentResolvers = intentResolvers;
    }
}

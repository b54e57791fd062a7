/*
 * Base navigation key type; its nested subclass declares no fields and offers one shared instance.
 */
package navigation.intents;

public abstract class NavigationKey {

    public static final class SingletonNavigationKey extends NavigationKey {
        public static final NavigationKey.SingletonNavigationKey instance = new NavigationKey.SingletonNavigationKey();
    }
}

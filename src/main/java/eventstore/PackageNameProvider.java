/*
 * Supplies the app's package name, read from the injected context each time get is called.
 */
package eventstore;

import android.content.Context;

public final class PackageNameProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {
    public final javax.inject.Provider<Context> contextProvider;

    public PackageNameProvider(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        String packageName = this.contextProvider.get().getPackageName();
        // Rejects a null package name with a NullPointerException so no null reaches the injection
        // graph.
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

package eventstore;

import android.content.Context;

public final class PackageNameProvider implements bj.b_2 {
    public final xq.a_2<Context> contextProvider;

    public PackageNameProvider(xq.a_2<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        String packageName = this.contextProvider.get().getPackageName();
        // A null package name throws instead of being returned, because the consuming declaration
        // does not allow null.
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

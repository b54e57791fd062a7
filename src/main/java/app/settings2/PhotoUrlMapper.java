/*
 * After a not-null check, ignores the UserProfile it gets and always returns the URL captured at
 * construction. UserProfileObserver passes it to resource.map to derive the photo URL resource.
 */
package app.settings2;

import com.ixravik.domain.models.user.UserProfile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoUrlMapper extends Lambda implements Function1 {
    public final String $profileUrl;

    public PhotoUrlMapper(String str) {
        super(1);
        this.$profileUrl = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((UserProfile) obj, "it");
        return this.$profileUrl;
    }
}

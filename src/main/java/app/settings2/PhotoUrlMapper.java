package app.settings2;

import com.ixravik.domain.models.user.UserProfile;

import kr.j_2;
import kr.l_2;

/**
 * Maps any profile to the photo URL captured at construction.
 */
public final class PhotoUrlMapper extends l_2 implements jr.l_2 {
    public final String $profileUrl;

    public PhotoUrlMapper(String str) {
        super(1);
        this.$profileUrl = str;
    }

    @Override
    public final Object invoke(Object obj) {
        j_2.f((UserProfile) obj, "it");
        return this.$profileUrl;
    }
}

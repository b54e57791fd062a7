package app.settings2;

import com.ixravik.domain.models.wrappers.Resource;

import kr.j_2;
import kr.l_2;

import yq.t_2;

/**
 * Copies each resource to photoUrlState unchanged, including loading and error states.
 */
public final class LoadingStateObserver extends l_2 implements jr.l_2 {
    public final SettingsProfileViewModel this$0;

    public LoadingStateObserver(SettingsProfileViewModel settingsProfileViewModel) {
        super(1);
        this.this$0 = settingsProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "it");
        this.this$0.photoUrlState.j(resource);
        return t_2.a;
    }
}

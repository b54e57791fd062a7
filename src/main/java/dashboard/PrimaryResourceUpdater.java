package dashboard;

import com.ixravik.domain.models.wrappers.Resource;

import kr.j_2;
import kr.l_2;

import yq.t_2;

/**
 * Callback that stores each resource it receives in sessionResource, so observers of
 * sessionResourceLive see it.
 */
public final class PrimaryResourceUpdater extends l_2 implements jr.l_2 {
    public final DashboardViewModel viewModel;

    public PrimaryResourceUpdater(DashboardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "it");
        viewModel.sessionResource.j(resource);
        return t_2.a;
    }
}

package app.settings2;

import com.ixravik.domain.models.wrappers.Resource;

import kr.j_2;
import kr.l_2;

import yq.t_2;

/**
 * Fires logOutEvent only on Resource.Success. Loading and error results are ignored, so no event
 * follows a failed logout.
 */
public final class LogOutResultObserver extends l_2 implements jr.l_2 {
    public final LogOutViewModel this$0;

    public LogOutResultObserver(LogOutViewModel logOutViewModel) {
        super(1);
        this.this$0 = logOutViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        j_2.f(resource, "it");
        if (resource instanceof Resource.Success) {
            this.this$0.logOutEvent.j(t_2.a);
        }
        return t_2.a;
    }
}

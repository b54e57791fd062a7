package app.settings2;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.wrappers.Resource;

import kr.j_2;

import n.a_2;

import yq.t_2;

public final class LogOutViewModel extends f1_2 {
    public final LogOutUseCase logOutUseCase;
    public final i0_2<t_2> logOutEvent;
    public final h0_2 logOutStatus;

    /**
     * Wraps each Unit event in Resource.Success.
     */
    final class ResourceSuccessMapper<I, O> implements a_2 {
        @Override
        public final Object apply(Object obj) {
            t_2 unit = (t_2) obj;
            return new Resource.Success<>(unit);
        }
    }

    public LogOutViewModel(LogOutUseCase logOutUseCase) {
        j_2.f(logOutUseCase, "logOutUseCase");
        super();
        this.logOutUseCase = logOutUseCase;
        this.logOutEvent = new i0_2<>();
        // logOutStatus only ever holds Resource.Success and has no value until logOutEvent first
        // fires.
        this.logOutStatus = e1_2.B(this.logOutEvent, new ResourceSuccessMapper<>());
    }
}

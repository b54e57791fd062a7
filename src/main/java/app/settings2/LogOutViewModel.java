/*
 * Holds log-out state. logOutEvent receives Unit once LogOutResultObserver sees a success, and
 * logOutStatus turns each such event into Resource.Success(Unit).
 */
package app.settings2;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LogOutViewModel extends ViewModel {
    public final LogOutUseCase logOutUseCase;
    public final MutableLiveData<Unit> logOutEvent;
    public final LiveData logOutStatus;

    final class ResourceSuccessMapper<I, O> implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            Unit unit = (Unit) obj;
            return new Resource.Success<>(unit);
        }
    }

    public LogOutViewModel(LogOutUseCase logOutUseCase) {
        super();
        Intrinsics.checkNotNullParameter(logOutUseCase, "logOutUseCase");
        this.logOutUseCase = logOutUseCase;
        this.logOutEvent = new MutableLiveData<>();
        // Transformations.map runs the mapper only while logOutStatus has an active observer. A
        // new observer receives the mapped latest event.
        this.logOutStatus = Transformations.map(this.logOutEvent, new ResourceSuccessMapper<>());
    }
}

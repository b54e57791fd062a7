/*
 * Holds the open-source library list as LiveData, which has no value until a list is posted. The
 * constructor launches the load in viewModelScope at once, so loading starts when the view model
 * is created and is cancelled when it is cleared. QuadeVexLoadJob receives this view model and
 * does the loading.
 */
package quadevex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.ixravik.domain.models.OpensourceLibrary;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.usecases.LibsListUseCase;

public final class OpensourceLibrariesViewModel extends ViewModel {

    public final LibsListUseCase loadQuadeVexUseCase;

    public final MutableLiveData<List<OpensourceLibrary>> mutableLibraries;

    /**
     * The same object as mutableLibraries, under a raw type.
     */
    public final MutableLiveData libraries;

    public OpensourceLibrariesViewModel(LibsListUseCase loadQuadeVexUseCase) {
        Intrinsics.checkNotNullParameter(loadQuadeVexUseCase, "loadQuadeVexUseCase");
        this.loadQuadeVexUseCase = loadQuadeVexUseCase;
        this.mutableLibraries = new MutableLiveData<>();
        this.libraries = this.mutableLibraries;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QuadeVexLoadJob(this).load(continuation));
    }
}

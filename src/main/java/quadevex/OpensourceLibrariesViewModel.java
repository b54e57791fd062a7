package quadevex;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.OpensourceLibrary;

import java.util.List;

import app.ui2.CoroutineBuilders;

import runtime.NullChecks;

import scopes.ViewModelScopes;

import app.usecases.LibsListUseCase;

/**
 * Loads the open-source library list once, from the constructor, and exposes it through libraries.
 */
public final class OpensourceLibrariesViewModel extends f1_2 {

    public final LibsListUseCase loadQuadeVexUseCase;

    public final i0_2<List<OpensourceLibrary>> mutableLibraries;

    public final i0_2 libraries;

    public OpensourceLibrariesViewModel(LibsListUseCase loadQuadeVexUseCase) {
        NullChecks.parameterNotNull(loadQuadeVexUseCase, "loadQuadeVexUseCase");
        this.loadQuadeVexUseCase = loadQuadeVexUseCase;
        this.mutableLibraries = new i0_2<>();
        // libraries is the same object as mutableLibraries, typed without the element type.
        this.libraries = this.mutableLibraries;
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, new QuadeVexLoadJob(this, null), 3);
    }
}

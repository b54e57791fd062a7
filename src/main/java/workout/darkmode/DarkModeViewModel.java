/*
 * Exposes the dark-mode visibility from WorkoutPreferences.observeDarkMode() as a StateFlow, plus
 * a LiveData of Resource results. A loading coroutine is started when the model is built.
 */
package workout.darkmode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.WorkoutPreferences;

import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;
import com.ixravik.domain.models.wrappers.Resource;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

public final class DarkModeViewModel extends ViewModel {
    public final StateFlow<DarkModeVisibilityType> darkModeVisibility;
    public final MutableLiveData<Resource<Unit>> mutableState;
    public final MutableLiveData state;

    public DarkModeViewModel(WorkoutPreferences wp) {
        this.darkModeVisibility = wp.observeDarkMode();
        MutableLiveData<Resource<Unit>> mutableLiveData = new MutableLiveData<>();
        this.mutableState = mutableLiveData;
        // state and mutableState are one object: values posted through mutableState are what
        // observers of the raw-typed state receive.
        this.state = mutableLiveData;
        // DarkModeLoader gets this model and is scheduled at once in viewModelScope, which cancels
        // it when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DarkModeLoader(this, null));
    }
}

package workout.darkmode;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.i0_2;

import app.data.WorkoutPreferences;

import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;
import com.ixravik.domain.models.wrappers.Resource;

import app.ui2.y2_2;

import e.e_2;

import fu.m1_2;

import yq.t_2;

public final class DarkModeViewModel extends f1_2 {
    public final m1_2<DarkModeVisibilityType> darkModeVisibility;
    public final i0_2<Resource<t_2>> mutableState;
    /**
     * state and mutableState are the same object. state is typed raw for outside readers.
     */
    public final i0_2 state;

    public DarkModeViewModel(WorkoutPreferences wp) {
        this.darkModeVisibility = wp.observeDarkMode();
        i0_2<Resource<t_2>> mutableLiveData = new i0_2<>();
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
        // The loader receives this, so both fields are assigned before it starts. Loading begins
        // during construction.
        y2_2.y(e_2.l(this), null, 0, new DarkModeLoader(this, null), 3);
    }
}

package app.navigation2;

import androidx.fragment.app.o;

import app.di5.AppComponent;

public interface BottomSheetProvider {

    /**
     * Looks up the bottom sheet component for this fragment.
     */
    AppComponent.BottomSheetComponent resolveBottomSheet(o fragment);
}

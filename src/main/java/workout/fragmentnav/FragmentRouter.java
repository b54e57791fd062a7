package workout.fragmentnav;

import androidx.fragment.app.o;

import app.di5.AppComponent;

public interface FragmentRouter {
    AppComponent.FragmentScreen createFragmentScreen(o fragment);
}

package app.binding;

import androidx.fragment.app.o;

import app.di5.AppComponent;

public interface FragmentBinder {

     /**
      * Returns a component builder bound to the given fragment, from which that fragment's
      * dependencies are built.
      */
     AppComponent.Builder createBinding(o fragment);
}

package app.config;

/**
 * What the workout screens' menu drawer (layout_menu_drawer) calls when its four buttons are
 * clicked: save the changes, discard them, cancel, or save the workout. The data bindings hold it
 * as their view model / menu state; whoever hosts the menu implements it.
 */
public interface ConfigHost {
    void saveChanges();

    void discardChanges();

    void cancelChanges();

    void saveWorkout();
}

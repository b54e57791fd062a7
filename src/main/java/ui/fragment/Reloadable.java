package ui.fragment;

/**
 * Something that can be reloaded; FragmentViewModelBinder implements it for a fragment.
 */
public interface Reloadable {
    void reload();
}

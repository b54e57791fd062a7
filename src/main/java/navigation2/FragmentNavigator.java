/*
 * Navigation actions bound to one fragment: the controller is looked up from the stored fragment
 * on every call, and navigateUp calls j() on that controller.
 */
package navigation2;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public final class FragmentNavigator extends d_2 implements NavigationActions{

    public final Fragment fragment;
    public FragmentNavigator(final Fragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public final NavController getNavController(){

        return bi.d_2.m(fragment);
    }

    @Override
    public final void navigateUp(){

        this.getNavController().j();
    }
}

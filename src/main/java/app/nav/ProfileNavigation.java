/*
 * Interface with a single navigation call, navigateEditProfile, taking and returning nothing.
 */
package app.nav;

public interface ProfileNavigation {
    void navigateEditProfile();
}

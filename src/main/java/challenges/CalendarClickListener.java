package challenges;

import android.view.View;

import com.ixravik.featurechallenges.fragments.ChallengesFragment;

/**
 * The challenges header's click: opens the challenges calendar through the fragment's navigator
 * (case 0 of listeners2.ScreenClickListener, moved here).
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final ChallengesFragment target;

    public CalendarClickListener(ChallengesFragment target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChallengesFragment challengesFragment = this.target;
        int defaultId = ChallengesFragment.DEFAULT_ID;
        ChallengesNavigation challengesNavigation = challengesFragment.getMainNavigator();
        // Opens the calendar through the fragment's navigator.
        challengesNavigation.openCalendar();
    }
}

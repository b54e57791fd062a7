package challenges;

import android.view.View;

import com.ixravik.featurechallenges.fragments.ChallengesFragment;

/**
 * The challenges button's click: opens the "learn more" page through the fragment's navigator
 * (case 0 of listeners2.ActionClickListener, moved here).
 */
public final class LearnMoreClickListener implements View.OnClickListener {
    public final ChallengesFragment target;

    public LearnMoreClickListener(ChallengesFragment target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChallengesFragment challengesFragment = this.target;
        int defaultId = ChallengesFragment.DEFAULT_ID;
        ChallengesNavigation challengesNavigation = challengesFragment.getMainNavigator();
        // Opens the challenges "learn more" view.
        challengesNavigation.openLearnMore();
    }
}

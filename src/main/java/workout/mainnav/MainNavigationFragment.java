package workout.mainnav;

import androidx.fragment.app.Fragment;

import ui.navigation.FragmentNavigator;

import app.serialization.MoshiHolder;
import appconfig.AppBuildContext;
import appconfig.PreferencesStore;

import com.ixravik.ergdata.R;
import com.ixravik.featurelogbook.fragments.LogbookFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.nav.MainNavigator;

public final class MainNavigationFragment extends FragmentNavigator implements workout.mainnav.MainNavigator {
    public final MainNavigator mainNavigator;

    /**
     * The host goes to FragmentNavigator. mainNavigator is stored unchanged after that.
     */
    public MainNavigationFragment(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        this.mainNavigator = mainNavigator;
    }

    /**
     * The logbook's stats link: opens the season stats page (the dev page on dev builds) with the
     * account's key handed to the page as a JSON header map. The url and the header come from the
     * logbook's view model, so the fragment must be the LogbookFragment.
     */
    @Override
    public final void navigateToStats() {
        LogbookFragment logbookFragment = (LogbookFragment) this.fragment;
        AppBuildContext appBuildContext = logbookFragment.getViewModel().getStatsOfSeasonUrlProvider();
        // Dev builds open the dev season stats page.
        int id = appBuildContext.buildInfoProvider.isSupported() ? R.string.season_stats_web_url_dev : R.string.season_stats_web_url;
        String url = appBuildContext.appContext.getString(id);
        PreferencesStore preferencesStore = logbookFragment.getViewModel().getStatsOfSeasonUrlHeadersJsonProvider();
        // Inferred from callers: the "api key" the page receives is the account's token.
        String apiKey = preferencesStore.preferences.getToken();
        String str = "";
        // Without an API key the header is still sent, with an empty value.
        if (apiKey != null) {
            str = apiKey;
        }
        MoshiHolder moshiHolder = preferencesStore.jsonMapper;
        // the api key is handed to the web page as a JSON header map
        Map<String, String> headers = MapsKt.mapOf(new Pair<>("X-ErgData", str));
        String headerJson = moshiHolder.moshi.adapter(Map.class).toJson(headers);
        String title = this.fragment.getString(R.string.season_stats_title);
        this.mainNavigator.showStatsOfSeason(url, title, headerJson);
    }
}

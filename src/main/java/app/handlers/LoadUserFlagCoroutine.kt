/*
 * Collects the view model's unsupported-country list and reloads the participant's flag image on
 * each emission, suspending while the flow is collected.
 */
package app.handlers

import android.widget.ImageView
import app.race.lake.ZenroNorParticipant
import com.ixravik.featurelake.fragments.ZenroNorFragment

internal suspend fun ZenroNorFragment.loadUserFlag(
    flagProfile: ZenroNorParticipant,
    flagView: ImageView
) {
    workoutViewModel.unsupportedCountries
        .collect(
            LoadUserFlagCollector(
                fragment = this,
                flagProfile = flagProfile,
                flagView = flagView
            )
        )
}

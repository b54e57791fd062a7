/*
 * Picks a flag drawable for a race participant each time a list of countries is emitted, then
 * loads it into an image view with Glide.
 */
package app.handlers

import android.widget.ImageView
import app.race.lake.ZenroNorParticipant
import com.bumptech.glide.Glide
import com.ixravik.domain.models.user.Country
import com.ixravik.ergdata.R
import com.ixravik.featurelake.fragments.ZenroNorFragment
import kotlinx.coroutines.flow.FlowCollector

class LoadUserFlagCollector(
    private val fragment: ZenroNorFragment,
    private val flagProfile: ZenroNorParticipant,
    private val flagView: ImageView
) : FlowCollector<List<Country>> {
    override suspend fun emit(value: List<Country>) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()

        // Bots get their own flag; countries in the emitted list fall back to the unknown flag
        val resourceId = if (flagProfile.isBot)
            R.drawable.flag_c2_bot
        else if (Country.fromCode(flagProfile.country) in value)
            R.drawable._flag_unknown
        else
            context.resources.getIdentifier(
                "${flagProfile.country.lowercase()}flag_", "drawable",
                context.packageName
            )

        Glide.with(fragment.requireContext())
            .load(resourceId)
            .into(flagView)
    }
}

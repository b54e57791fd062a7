/*
 * Shows the challenges screen: click listeners on the header image and the learn-more button, and
 * one text built from three string resources. The first and third pieces get bold and semi-bold
 * fonts, and the middle piece keeps the view's default. TextUtils.concat joins the pieces with
 * single spaces and keeps their spans. onAttach must run first to fill mainNavigator from the
 * application's component.
 */
package com.ixravik.featurechallenges.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import app.base.BaseFragment
import challenges.LearnMoreClickListener
import challenges.CalendarClickListener
import app.databinding2.ChallengesCardBindingBase
import app.ui3.TypefaceSpan2
import challenges.ChallengesNavigation
import com.ixravik.ergdata.R
import ui.factory.ScreenComponentFactory as ChallengesComponentProvider

class ChallengesFragment  : BaseFragment<ChallengesCardBindingBase>() {

    override val layoutId: Int = R.layout.fragment_challenges

    lateinit var mainNavigator: ChallengesNavigation

    override fun onAttach(context: Context) {
        // After the base attach, the application must implement the component provider or the cast
        // below throws.
        super.onAttach(context)
        (requireActivity().application as ChallengesComponentProvider)
                .createChallengesState(this)
                .let { challengesState ->
                    mainNavigator = challengesState.mainNavigatorProvider.get()
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            header.image.setOnClickListener(CalendarClickListener(this@ChallengesFragment))
            learnMoreButton.setOnClickListener(LearnMoreClickListener(this@ChallengesFragment))

            val label1 = getString(R.string.challenges_coming_soon_text)
            val challengesLabel1 = SpannableString.valueOf(label1)
            val endIndex1 = challengesLabel1.lastIndex
            val font1 = resources.getFont(R.font.manrope_bold)
            // The span ends at lastIndex, which is length − 1, and span ends are exclusive. For a
            // 12-character string the font therefore covers indices 0 to 10, and the last
            // character keeps the default font. An empty string gives an end of −1, which setSpan
            // rejects.
            challengesLabel1.setSpan(TypefaceSpan2(font1), 0, endIndex1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val label2Text = getString(R.string.challenges_coming_soon_adder_text)
            // Left without a span, so this piece renders in the TextView's own typeface.
            val label2 = SpannableString.valueOf(label2Text)

            val label3Text = getString(R.string.challenges_coming_soon_challenge_section_of_the_logbook_text)
            val label3 = SpannableString.valueOf(label3Text)
            val endIndex3 = label3.lastIndex
            val font3 = resources.getFont(R.font.manrope_semi_bold)
            // Same range rule as the first label: the final character of this string lies outside
            // the semi-bold span.
            label3.setSpan(TypefaceSpan2(font3), 0, endIndex3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // concat returns a Spanned result that keeps both font spans at their shifted
            // positions.
            val bottomText = TextUtils.concat(challengesLabel1, " ", label2, " ", label3)
            text.setText(bottomText)
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}

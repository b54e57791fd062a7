/*
 * Shows a side-animated help dialog about connecting a heart rate monitor. Sections one, two and
 * four get text from boldSpanFromResources, which is given two string resources per section, while
 * section three takes a plain string. The more-info label is styled as a link across its whole
 * length. Both the label and the toolbar's navigation icon hand clicks to listeners built with
 * this fragment. onAttach fills presenter from the application's dialog component before the view
 * is created.
 */
package com.ixravik.featureconnectpm.fragments

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import com.ixravik.featureconnectpm.fragments.ConnectHrmHelpCloseClickListener as FormSubmitClickListener
import com.ixravik.featureconnectpm.fragments.ConnectHrmHelpMoreInfoClickListener as FragmentActionListener
import app.connect.ConnectHrmBaseBinding
import app.core.AppUtils.boldSpanFromResources
import app.dialogs.BaseBindingDialogFragment
import app.presenters.ConnectHrmHelpView
import com.ixravik.ergdata.R
import app.navigation2.DialogActionProvider as ConnectHrmHelpComponentProvider

class ConnectHrmHelpFragment : BaseBindingDialogFragment<ConnectHrmBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_connect_hrm_help

    override fun getDialogTheme(): Int = R.style.AppTheme_SideDialogAnimation

    lateinit var presenter: ConnectHrmHelpView

    override fun onAttach(context: Context) {
        // After the base attach, the application must implement the provider interface or the cast
        // below throws.
        super.onAttach(context)
        (requireActivity().application as ConnectHrmHelpComponentProvider)
            .resolveDialog(this)
            .let { dialogComponent ->
                presenter = dialogComponent.presenterProvider.get()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = getBinding().toolbar
        // The toolbar binding is nested, and its inner toolbar view carries the navigation icon.
        toolbar.toolbar.setNavigationOnClickListener(FormSubmitClickListener(0, this))

        getBinding().run {
            val sectionHelp1 = boldSpanFromResources(resources, R.string.connect_hrm_help_section1, R.string.connect_hrm_help_section1_text)
            section1.setLabel(sectionHelp1)

            val sectionHelp2 = boldSpanFromResources(resources, R.string.connect_hrm_help_section2, R.string.connect_hrm_help_section2_text)
            section2.setLabel(sectionHelp2)

            // Unlike the other sections, this one uses a single resource and no bold span helper.
            val sectionHelp3 = getString(R.string.connect_hrm_help_section3)
            section3.setLabel(sectionHelp3)

            val sectionHelp4 = boldSpanFromResources(resources, R.string.connect_hrm_help_section4, R.string.connect_hrm_help_section4_text)
            section4.setLabel(sectionHelp4)

            val moreInfoText = getString(R.string.connect_hrm_help_more_info_button)
            val moreInfoSpannable = SpannableString.valueOf(moreInfoText)
            // The span runs from 0 to length, so every character is styled, including the last.
            moreInfoSpannable.setSpan(URLSpan(""), 0, moreInfoSpannable.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            moreInfoButton.setText(moreInfoSpannable)
            // The click action comes from this listener rather than from the span.
            moreInfoButton.setOnClickListener(FragmentActionListener(0, this@ConnectHrmHelpFragment))
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}

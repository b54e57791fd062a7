/*
 * Shows a help dialog with four titled sections and a more-information link. onAttach gets a
 * GardaLioView from a navigator component that the application creates for the parent fragment.
 * onViewCreated fills each section title from a pair of string resources, styles the link text,
 * and sets click listeners on the close button and the link. onResume sizes the window as a
 * fraction of the display width with wrap-content height, and onCreateDialog sets the window
 * animation style.
 */
package com.ixravik.featureconnectpm.fragments

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.ixravik.ergdata.R
import app.navigation2.ForgotNavigator as GardaLioComponentProvider
import app.core.AppUtils
import app.connect.GardaLioHelpBaseBinding
import app.dialogs.BaseBindingDialogFragment
import com.ixravik.featureconnectpm.fragments.GardaLioHelpCloseClickListener as InfoDialogClickListener
import app.dialogs.SelectionDialogClickListener
import app.di5.AppComponent
import app.presenters.GardaLioView

class GardaLioHelpDialog : BaseBindingDialogFragment<GardaLioHelpBaseBinding>() {
    /**
     * Permanence Block
     */
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Initialization Block
     */
    // Standard Overrides
    override fun getLayoutId(): Int = R.layout.dialog_connect_pm_help

    // region Dependency Injection
    // Dependency Injection
    lateinit var gardaLioView: GardaLioView
    // endregion

    /**
     * Layout Sizing Block
     */
    // Standard Overrides
    override fun onResume() {
        super.onResume()

        // resolveRefs is true, so a reference in dialog_min_width is followed. The value is then
        // read as a raw float fraction, not as a pixel dimension.
        val widthValue = TypedValue()
        resources.getValue(R.dimen.dialog_min_width, widthValue, true)
        val widthPercent = widthValue.float
        val displayMetrics = DisplayMetrics()
        // A null at any step skips the call, and a null dialog or window also skips setLayout
        // below.
        dialog?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // toInt truncates the width. For example, a fraction of 0.8 and widthPixels of 1080 give
        // 864 px.
        dialog?.window?.setLayout((displayMetrics.widthPixels * widthPercent).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Initialization Block
     */
    // Standard Overrides
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must implement GardaLioComponentProvider, and this dialog must have a
        // parent fragment. Otherwise the cast or requireParentFragment throws.
        val component = (requireActivity().application as GardaLioComponentProvider)
            .createNavigator(requireParentFragment()) as AppComponent.NavigatorComponent

        // Requires that the component's class is NavigatorComponent, otherwise the cast above
        // throws.
        gardaLioView = component.gardaLioViewProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close button's listener gets the literal 1 and this dialog.
        getBinding().closeButton.setOnClickListener(InfoDialogClickListener(1, this))

        // Each of the four sections takes its text from a title resource and a second resource,
        // combined by AppUtils.boldSpanFromResources.
        val connectSectionTitle = AppUtils.boldSpanFromResources(resources,
            R.string.connect_pm5_help_connect_section_title,
            R.string.connect_pm5_help_connect_section_to_connect_title)
        getBinding().connectSection.text = connectSectionTitle

        val disconnectSectionTitle = AppUtils.boldSpanFromResources(resources,
            R.string.connect_pm5_help_disconnect_section_title,
            R.string.connect_pm5_help_disconnect_section_disconnect_title)
        getBinding().disconnectSection.text = disconnectSectionTitle

        val rememberSectionTitle = AppUtils.boldSpanFromResources(resources,
            R.string.connect_pm5_help_remember_pm_section_title,
            R.string.connect_pm5_help_remember_pm_section_remember_title)
        getBinding().rememberSection.text = rememberSectionTitle

        val nfcSectionTitle = AppUtils.boldSpanFromResources(resources,
            R.string.connect_pm5_help_nfc_section_title,
            R.string.connect_pm5_help_nfc_section_nfc_title)
        getBinding().nfcSection.text = nfcSectionTitle


        // Link
        val text = getString(R.string.connect_pm5_help_more_information_button)
        // valueOf wraps the string in a SpannableString so a span can be set on it.
        val spannableString = SpannableString.valueOf(text)
        // The URLSpan covers the whole text from 0 to its length, which gives it link styling.
        spannableString.setSpan(URLSpan(""), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        getBinding().moreInfoLink.text = spannableString
        // Clicks on the link text go to this listener, which gets the literal 1 and this dialog.
        getBinding().moreInfoLink.setOnClickListener(SelectionDialogClickListener(1, this))
    }

    /**
     * Interaction Block
     */
    // Standard Overrides
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This changes the attributes of the window created with the dialog, setting the
            // animation used when it shows and hides.
            window?.attributes?.windowAnimations = R.style.StandardDialogAnimation
        }
    }
}

package com.ixravik.featureprofile.fragments

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatSpinner
import app.databinding4.EditTextBaseBinding
import app.databinding4.SpinnerFormBinding
import app.databinding4.ToolbarBinding
import app.editprofile.WorkoutDataBinding

/**
 * The names the edit-profile screen uses for members of its binding (see EditProfileBinding, which
 * binds the layout): the toolbar include (header, whose button is the save action), the country
 * spinner row (statusView) and the birth date row (footerRow).
 */
val WorkoutDataBinding.editProfileToolbar: ToolbarBinding
    get() = header

val WorkoutDataBinding.layoutCountryListEditProfile: SpinnerFormBinding
    get() = statusView

val ToolbarBinding.toolbarAction: Button?
    get() = backButton

val SpinnerFormBinding.spinnerCountryList: AppCompatSpinner
    get() = spinner

/**
 * Inferred from callers: the birth date row's field is shown disabled, so the row's root view takes
 * the click that opens the date picker.
 */
val EditTextBaseBinding.button: View
    get() = root

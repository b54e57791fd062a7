package com.ixravik.featurelogin.fragments

import android.widget.EditText
import app.databinding4.EditFormBinding
import app.databinding4.EditTextBaseBinding
import app.databinding4.EditTextCardBindingBase

/**
 * The names the account screens use for two members of the shared form bindings: the card's
 * included form binding (includedBinding) and the plain field's EditText (inputField).
 */
val EditTextCardBindingBase.inputLayout: EditFormBinding
    get() = includedBinding

val EditTextBaseBinding.editText: EditText
    get() = inputField

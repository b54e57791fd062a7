package com.ixravik.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The body defaults to an empty string, and both flags default off.
 */
@Parcelize
data class SelectionDialogModel(
    val title: String,
    val text: String = "",
    val negativeButtonText: String,
    val positiveButtonText: String,
    val isErrorType: Boolean = false,
    val forceDarkMode: Boolean = false,
) : Parcelable

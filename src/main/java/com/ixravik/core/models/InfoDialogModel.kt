package com.ixravik.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A nullable CharSequence allows styled text or no body; not cancellable by default.
 */
@Parcelize
data class InfoDialogModel(
    val title: String,
    val text: CharSequence?,
    val buttonText: String,
    val isCancellable: Boolean = false,
) : Parcelable

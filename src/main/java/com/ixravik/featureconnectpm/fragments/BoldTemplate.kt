package com.ixravik.featureconnectpm.fragments

import app.core.AppUtils

/**
 * The receiver form of AppUtils.boldTemplate that the connect-PM dialog calls: this string is the
 * template, each substitution is bolded into ^1, ^2, ...
 */
internal fun String.boldTemplate(vararg substitutions: String): CharSequence =
    AppUtils.boldTemplate(this, *substitutions)

package com.ixravik.featurelogin.fragments

import androidx.lifecycle.Observer
import com.ixravik.domain.models.wrappers.Resource

/**
 * Case 2 of the R8-merged app.clicklisteners2.DispatchingObserver, in a class of its own so that
 * ForgotUsernameFragment does not wait on the other cases of that file: the reminder request's
 * result opens the success or the error dialog. subId is kept as the merged observer's index.
 */
class ForgotUsernameResultObserver(private val subId: Int, private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                fragment as ForgotUsernameFragment

                // Other states and null are ignored; an error is shown only if unhandledError is
                // non-null.
                when (val resource = value as Resource<*>?) {
                    is Resource.Success<*> -> fragment.navigator.onSuccess()
                    is Resource.Error -> resource.getUnhandledError()?.let(fragment.navigator::showError)
                    else -> Unit
                }
    }
}

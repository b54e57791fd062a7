/*
 * Reads keyboard show or hide requests from a conflated channel in keyboardVisibilityEventLoop and
 * applies each one to the view through the input method manager.
 */
package app.textinput

import android.view.View

import androidx.compose.ui.platform.m_2

import app.text.StyledText
import app.text.TextSelectionRange

import kotlinx.coroutines.channels.Channel

class AndroidTextInputService(private val view: View) : PlatformTextInputService {
    private val inputMethodManager: InputMethodManager2 = InputMethodManagerImpl(view.context)

    init {
        EditorState(StyledText(""), TextSelectionRange.Zero, null)
        lazy(LazyThreadSafetyMode.NONE, InputConnectionInitializer(this))
    }

    /**
     * Conflated, so only the latest unread request is kept and older ones are dropped.
     */
    private val keyboardVisibilityState: Channel<Boolean> = Channel(Channel.CONFLATED)
    private val textInputAdapter: m_2 = m_2(1, this)

    init {
        view.addOnAttachStateChangeListener(AttachStateListener(this))
    }

    suspend fun keyboardVisibilityEventLoop() {
        // Suspends while no value is waiting, and the loop ends only when the channel is closed or
        // the caller is cancelled.
        for (value in keyboardVisibilityState) {
            // Only the most recent pending request counts
            if (keyboardVisibilityState.tryReceive().getOrNull() ?: value) {
                inputMethodManager.showSoftInput(view)
            } else {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken)
            }
        }
    }
}

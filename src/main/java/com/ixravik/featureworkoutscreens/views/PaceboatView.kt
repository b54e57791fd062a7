/*
 * Switches an inflated output cell between full, compact and hidden layouts through a state
 * object. Full can move to hidden or compact, while hidden and compact can only return to full;
 * every other call does nothing. Each move replaces state, starts a delayed transition so the
 * change animates, shows or hides detailText, and rewires one constraint on a cloned ConstraintSet
 * that is then applied back. Callers go through state, for example state.showCompact(), because
 * only the current state object knows which moves are valid.
 */
package com.ixravik.featureworkoutscreens.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.ixravik.ergdata.R
import app.databinding5.OutputCellBinding
import ui.hideView
import ui.showView

class PaceboatView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Attached to this layout on inflate, so its views are children that the ConstraintSet clones
     * can address by id.
     */
    val binding: OutputCellBinding =
        OutputCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts in FullState, so the first calls that change anything are showHidden or showCompact.
     */
    var state: BasePaceboatState = BasePaceboatState.FullState(this)

    sealed interface PaceboatState {
        fun showHidden()
        fun showCompact()
        fun showFull()
    }

    /**
     * Each state holds the view it changes and swaps itself out by assigning the view's state.
     */
    sealed class BasePaceboatState(
        protected val view: PaceboatView
    ) : PaceboatState {
        class HiddenState(
            view: PaceboatView
        ) : BasePaceboatState(view) {
            override fun showFull() {
                view.apply {
                    // The new state object replaces this one, so a repeat call reaches the new
                    // state's no-op.
                    state = FullState(view)
                    // Must come before the visibility and constraint changes so they animate; a
                    // null transition uses the default one.
                    TransitionManager.beginDelayedTransition(this, null)
                    with(binding.detailText) {
                        showView()
                    }
                    ConstraintSet().apply {
                        clone(view)
                        // Frees the background's right edge from the icon container and pins it
                        // back to the parent, reversing showHidden.
                        clear(R.id.imagePaceboatBackground, ConstraintSet.RIGHT)
                        connect(
                            R.id.imagePaceboatBackground,
                            ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.RIGHT
                        )
                        applyTo(view)
                    }
                }
            }

            // nothing to do, view is already hidden
            override fun showHidden() {}
            override fun showCompact() {}
        }

        class FullState(
            view: PaceboatView
        ) : BasePaceboatState(view) {
            override fun showHidden() {
                view.apply {
                    state = HiddenState(view)
                    TransitionManager.beginDelayedTransition(this, null)
                    with(binding.detailText) {
                        hideView()
                    }
                    ConstraintSet().apply {
                        clone(view)
                        // Pulls the background's right edge in to the icon container's right edge,
                        // shrinking it to the icon.
                        clear(R.id.imagePaceboatBackground, ConstraintSet.RIGHT)
                        connect(
                            R.id.imagePaceboatBackground,
                            ConstraintSet.RIGHT,
                            R.id.flPaceboatIconContainer,
                            ConstraintSet.RIGHT
                        )
                        applyTo(view)
                    }
                }
            }

            override fun showCompact() {
                view.apply {
                    state = CompactState(view)
                    TransitionManager.beginDelayedTransition(this, null)
                    with(binding.detailText) {
                        hideView()
                    }
                    ConstraintSet().apply {
                        clone(view)
                        // Drops the icon container's left anchor and pins its right edge to the
                        // parent's right, moving it to the right side.
                        clear(R.id.flPaceboatIconContainer, ConstraintSet.LEFT)
                        connect(
                            R.id.flPaceboatIconContainer,
                            ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.RIGHT
                        )
                        applyTo(view)
                    }
                }
            }

            // nothing to do, view is already full
            override fun showFull() = Unit
        }

        class CompactState(
            view: PaceboatView
        ) : BasePaceboatState(view) {
            /**
             * Do nothing because view is already in compact state
             * */
            override fun showCompact() {}

            /**
             * Compact can only go to full, so reaching hidden from compact takes showFull followed
             * by showHidden.
             */
            override fun showHidden() {}

            override fun showFull() {
                view.apply {
                    state = FullState(view)
                    TransitionManager.beginDelayedTransition(this, null)
                    with(binding.detailText) {
                        showView()
                    }
                    ConstraintSet().apply {
                        clone(view)
                        // Drops the icon container's right anchor and pins its left edge to the
                        // parent's left, moving it back from the compact position.
                        clear(R.id.flPaceboatIconContainer, ConstraintSet.RIGHT)
                        connect(
                            R.id.flPaceboatIconContainer,
                            ConstraintSet.LEFT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.LEFT
                        )
                        applyTo(view)
                    }
                }
            }
        }
    }
}

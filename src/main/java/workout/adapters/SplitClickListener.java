/*
 * Click listener that reports the clicked row's adapter position to a Kotlin callback.
 */
package workout.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class SplitClickListener implements View.OnClickListener {
  public final Function1 callback;
  public final SplitOrIntervalAdapter.SplitViewHolder holder;

  public SplitClickListener(Function1 callback, SplitOrIntervalAdapter.SplitViewHolder holder) {
    this.callback = callback;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    Function1 callback = this.callback;
    // If the holder is no longer bound, RecyclerView gives NO_POSITION (-1), and the callback
    // receives that value.
    RecyclerView.ViewHolder holder = this.holder;
    // holder.getAdapterPosition() is read at click time rather than when the listener was built.
    callback.invoke(holder.getAdapterPosition());
  }
}

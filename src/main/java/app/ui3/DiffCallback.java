/*
 * Generic RecyclerView diff callback that uses equals for both identity and content, so an item
 * whose data changed is treated as a different item rather than an updated one.
 */
package app.ui3;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback<T> extends DiffUtil.ItemCallback<T> {

    @Override
    @SuppressLint("DiffUtilEquals")
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

/*
 * Supplies the minimum split table size by reading the split_interval_table_min_size integer
 * resource from the stored Context on each call, rather than caching it, so the result follows
 * that Context's current resources.
 */
package app.labels;

import android.content.Context;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

public final class SplitTableSizeFromResources implements SplitTableSizeProvider {
    public final Context context;

    public SplitTableSizeFromResources(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getSplitTableMinSize() {
        return this.context.getResources().getInteger(R.integer.split_interval_table_min_size);
    }
}

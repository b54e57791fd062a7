package app.clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.alderex.AldeRexTableFragment;

/**
 * The workout table's fourth button: refreshes the table. The default case of
 * SeldeLioClickListener (the merged click class, left out with the table it also serves), in a
 * class of its own.
 */
public final class TableRefreshClickListener implements View.OnClickListener {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Fragment fragment;

    public TableRefreshClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                AldeRexTableFragment this$04 = (AldeRexTableFragment) this.fragment;
                int i4 = AldeRexTableFragment.placeholderIndex;
                this$04.getTableViewModel().onRefresh();
                return;
    }
}

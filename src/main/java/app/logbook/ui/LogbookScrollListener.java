/*
 * Drives an EndlessScrollListener on the logbook's layout manager by answering its two questions,
 * end reached and loading, from the logbook fragment's view model at the moment each is asked.
 */
package app.logbook.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui3.EndlessScrollListener;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelogbook.fragments.LogbookFragment;

public final class LogbookScrollListener extends EndlessScrollListener {

    public final LogbookFragment fragment;

    public LogbookScrollListener(final LogbookFragment fragment, final LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = fragment;
    }

    /**
     * Reads reachedEnd from the view model. A null resource or null data counts as not reached;
     * otherwise the Boolean data is returned as is.
     */
    @Override
    public final boolean hasReachedEnd() {
        int defaultPosition = LogbookFragment.defaultPosition;
        Resource resource = (Resource) this.fragment.getViewModel().reachedEnd.getValue();
        if (resource != null) {
            Boolean bl = (Boolean) resource.getData();
            if (bl != null) {
                return bl;
            }
        }
        return false;
    }

    /**
     * Reports loading only when currentPage equals totalPages. For example, page 3 of 3 gives true
     * and page 2 of 3 gives false.
     */
    @Override
    public final boolean isLoading() {
        int defaultPosition = LogbookFragment.defaultPosition;
        return this.fragment.getViewModel().currentPage == this.fragment.getViewModel().totalPages;
    }
}

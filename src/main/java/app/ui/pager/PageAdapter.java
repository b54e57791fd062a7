/*
 * Abstract contract for supplying pages to a pager: subclasses report the page count, create and
 * remove pages, match views to the objects createPage returned, bracket changes with beginUpdate
 * and finishUpdate, and save or restore state. The shared DataSetObservable holds observers
 * registered for change notifications.
 */
package app.ui.pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getPageCount();

    public abstract Object createPage(ViewGroup container, int position);

    public abstract void releaseItem(Object item);

    public abstract boolean isViewFromObject(View view, Object id);

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract void finishUpdate(ViewGroup container);

    public abstract void removePage(int position, Object item);

    public abstract void beginUpdate();
}

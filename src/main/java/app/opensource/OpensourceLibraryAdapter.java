/*
 * Shows a list of OpensourceLibrary items in a RecyclerView, one data-bound listitem_library row
 * each. The ListAdapter, built with a DiffCallback, holds the current list. onCreateViewHolder
 * inflates a binding and wraps it in a LibraryViewHolder, and onBindViewHolder fills that binding
 * from the item at the given position.
 */
package app.opensource;

import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding3.OpensourceLibraryBinding;
import app.ui3.DiffCallback;

import com.ixravik.domain.models.OpensourceLibrary;
import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpensourceLibraryAdapter extends ListAdapter {

    public OpensourceLibraryAdapter() {
        super(new DiffCallback<>());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        LibraryViewHolder holder = (LibraryViewHolder) viewHolder;
        Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        OpensourceLibrary item = (OpensourceLibrary) obj;
        holder.binding.setLibrary(item);
        // The item's link is parsed as HTML into the license text, then Linkify marks linkable
        // text in licenseView. Both steps run on every bind because a holder is reused for other
        // rows.
        holder.binding.setLicenseText(Html.fromHtml(item.getLink(), 0));
        Linkify.addLinks(holder.binding.licenseView, 15);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // so the row's layout params are resolved against it.
        OpensourceLibraryBinding opensourceLibraryBindingInflate = (OpensourceLibraryBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.listitem_library, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(opensourceLibraryBindingInflate, "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new LibraryViewHolder(opensourceLibraryBindingInflate);
    }

    /**
     * Keeps the binding so onBindViewHolder can set data without looking views up again.
     */
    public final class LibraryViewHolder extends RecyclerView.ViewHolder {

        public final OpensourceLibraryBinding binding;

        public LibraryViewHolder(OpensourceLibraryBinding opensourceLibraryBinding) {
            super(opensourceLibraryBinding.getRoot());
            Intrinsics.checkNotNullParameter(OpensourceLibraryAdapter.this, "this$0");

            this.binding = opensourceLibraryBinding;
        }
    }
}

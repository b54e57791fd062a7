package app.opensource;

import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import app.databinding3.OpensourceLibraryBinding;
import app.ui3.DiffCallback;

import com.ixravik.domain.models.OpensourceLibrary;
import com.ixravik.ergdata.R;

import kr.j_2;

public final class OpensourceLibraryAdapter extends v_2 {

    public OpensourceLibraryAdapter() {
        super(new DiffCallback<>());
    }

    @Override
    public final void h(RecyclerView.b0_2 viewHolder, int position) {
        LibraryViewHolder holder = (LibraryViewHolder) viewHolder;
        Object obj = c.f.get(position);
        j_2.e(obj, "currentList[position]");
        OpensourceLibrary item = (OpensourceLibrary) obj;
        holder.binding.setLibrary(item);
        // The link text is parsed as HTML in legacy mode (flag 0) and becomes the license text.
        holder.binding.setLicenseText(Html.fromHtml(item.getLink(), 0));
        // 15 is web, email, phone and map combined (1|2|4|8), the same as Linkify.ALL.
        Linkify.addLinks(holder.binding.licenseView, 15);
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
        j_2.f(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // Not attached to parent, because RecyclerView adds item views itself.
        OpensourceLibraryBinding opensourceLibraryBindingInflate = (OpensourceLibraryBinding) ViewDataBinding.k(layoutInflaterFrom, R.layout.listitem_library, parent, false, null);
        j_2.e(opensourceLibraryBindingInflate, "inflate(\n            LayoutInflater.from(parent.context),\n            parent,\n            false\n        )");
        return new LibraryViewHolder(opensourceLibraryBindingInflate);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class LibraryViewHolder extends RecyclerView.b0_2 {

        public final OpensourceLibraryBinding binding;

        public LibraryViewHolder(OpensourceLibraryBinding opensourceLibraryBinding) {
            super(opensourceLibraryBinding.e_4);
            j_2.f(OpensourceLibraryAdapter.this, "this$0");

            this.binding = opensourceLibraryBinding;
        }
    }
}

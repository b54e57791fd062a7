/*
 * Shows an array of StringValue items in a Spinner, labelling each row with the item's getValue()
 * text. The constructor fixes two layouts, a plain one for drop-down rows and a selected one for
 * the closed spinner. It also wraps ContextLayoutInflater in a Lazy so inflation waits for the
 * first new row.
 */
package app.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixravik.domain.models.StringValue;
import com.ixravik.ergdata.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StringValueSpinnerAdapter<T extends StringValue> extends ArrayAdapter<T> {

    /**
     * Layout for drop-down rows; set only in the constructor.
     */
    public final int itemRes;

    /**
     * Layout for the closed spinner's current selection.
     */
    public final int selectedItemRes;

    public final Lazy layoutInflater;

    public StringValueSpinnerAdapter(Context context, T[] objects) {
        // The layout argument 0 is never used, because both view methods inflate their own
        // layouts. ArrayAdapter wraps the array with Arrays.asList, so the list is fixed-size and
        // add or remove throw UnsupportedOperationException.
        super(context, 0, objects);
        this.itemRes = R.layout.spinner_base_item;
        this.selectedItemRes = R.layout.spinner_base_item_selected;
        this.layoutInflater = LazyKt.lazy(new ContextLayoutInflater(context));
    }

    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) layoutInflater.getValue()).inflate(this.itemRes, parent, false);
        }

        // getItem returns T, which is bounded by StringValue, so this cast cannot fail.
        StringValue item = (StringValue) this.getItem(position);
        if (item != null) {
            // Rows are looked up by itemNameTextView; if that id is missing or the item is null,
            // the view is returned as it stands.
            TextView nameView = (TextView) view.findViewById(R.id.itemNameTextView);
            if (nameView != null) {
                nameView.setText(item.getValue());
            }
        }

        return view;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) layoutInflater.getValue()).inflate(selectedItemRes, parent, false);
        }

        StringValue item = (StringValue) this.getItem(position);
        if (item != null) {
            TextView nameView = (TextView) view.findViewById(R.id.itemNameTextView);
            if (nameView != null) {
                nameView.setText(item.getValue());
            }
        }

        return view;
    }
}

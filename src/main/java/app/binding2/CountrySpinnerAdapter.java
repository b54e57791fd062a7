/*
 * Presents every Country value in a Spinner, ordered by the string each one's name resource
 * resolves to, using the light row layouts. Construction sorts the values and wraps an inflater
 * factory in a Lazy. The two view methods then reuse convertView where given, inflate otherwise,
 * and set the row's countryNameTextView from CountryNames.
 */
package app.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.navbar.CountryNames;

import com.ixravik.domain.models.user.Country;
import com.ixravik.ergdata.R;

import java.util.Comparator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;

public final class CountrySpinnerAdapter extends ArrayAdapter<Country> {

    public final Lazy layoutInflater;

    public CountrySpinnerAdapter(Context context) {
        // Each comparison resolves both names through context.getString, so sorting the n values
        // does on the order of n log n string lookups, once per adapter. The result comes from
        // compareValues, that is String.compareTo: "Zambia" sorts before "argentina" because
        // uppercase code units are lower.
        super(context, 0, ArraysKt.sortedWith(Country.values(), new Comparator<Country>() {
            @Override public int compare(Country lhs, Country rhs) {
                String name1 = context.getString(CountryNames.getCountryNameResId(lhs));
                String name2 = context.getString(CountryNames.getCountryNameResId(rhs));

                int comp = ComparisonsKt.compareValues(name1, name2);
                return comp;
            }
        }));
        // The Lazy defers LayoutInflater.from until getValue is first called from one of the view
        // methods.
        this.layoutInflater = LazyKt.lazy(new LayoutInflaterProvider(context));
    }

    @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Drop-down rows inflate spinner_country_item without attaching to parent; the Spinner
            // adds the returned view itself.
            view = ((LayoutInflater) layoutInflater.getValue()).inflate(R.layout.spinner_country_item, parent, false);
        }

        Country country = getItem(position);
        if (country != null) {
            // A layout lacking countryNameTextView yields a row with no text instead of an
            // exception.
            TextView nameView = (TextView) view.findViewById(R.id.countryNameTextView);
            if (nameView != null) {
                nameView.setText(CountryNames.getCountryNameResId(country));
            }
        }

        return view;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Only the closed-state view uses the selected layout, so the chosen country can be
            // styled apart from the list rows.
            view = ((LayoutInflater) layoutInflater.getValue()).inflate(R.layout.spinner_country_item_selected, parent, false);
        }

        Country country = this.getItem(position);
        if (country != null) {
            TextView nameView = (TextView) view.findViewById(R.id.countryNameTextView);
            if (nameView != null) {
                nameView.setText(CountryNames.getCountryNameResId(country));
            }
        }

        return view;
    }

    /**
     * Inflater factory for the Lazy field, holding the constructor's Context so invoke can build
     * the inflater later.
     */
    private static final class LayoutInflaterProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final Context context;

        LayoutInflaterProvider(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public Object invoke() {
            LayoutInflater obj = LayoutInflater.from(context);
            return obj;
        }
    }
}

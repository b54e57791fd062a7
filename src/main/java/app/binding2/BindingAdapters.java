package app.binding2;

import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.InverseBindingListener;

import com.ixravik.domain.models.user.Country;

import java.util.Locale;
import java.util.Map;

/**
 * Static binding adapters the generated bindings call. A Boolean input counts as true only when it
 * is Boolean.TRUE, so a null value acts as false (except a field's enabled state, below).
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    private static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    // Visibility: shown for true, gone for false or null.

    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(isTrue(visible) ? View.VISIBLE : View.GONE);
    }

    public static void bindVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisibility(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisible(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, Boolean shown) {
        setVisible(view, shown);
    }

    // An option card, one of the choices a person taps (goal type, rest type, pacer unit, sex,
    // weight class, unit system): it stays shown so that another option can be chosen, and true
    // marks it as the chosen one, selected (its children too) and raised. A card whose layout gives
    // no colour for the selected state takes the option colours (res/color/option_card_background).
    public static void setCardVisible(View card, Boolean selected) {
        boolean value = isTrue(selected);
        card.setVisibility(View.VISIBLE);
        if (card instanceof CardView) {
            CardView cardView = (CardView) card;
            if (!cardView.getCardBackgroundColor().isStateful()) {
                cardView.setCardBackgroundColor(ContextCompat.getColorStateList(card.getContext(), com.ixravik.ergdata.R.color.option_card_background));
                // The background only now follows the card's state: it is handed the state.
                card.refreshDrawableState();
            }
            cardView.setCardElevation(card.getResources().getDisplayMetrics().density * (value ? 6 : 1));
        }
        card.setSelected(value);
    }

    public static void setSwitchVisible(View switchView, Boolean visible) {
        setVisible(switchView, visible);
    }

    public static void setProgressVisible(View progressBar, Boolean loading) {
        setVisible(progressBar, loading);
    }

    public static void setProgressVisibility(View progressBar, Boolean loading) {
        setVisible(progressBar, loading);
    }

    public static void setLoading(View progressBar, Boolean loading) {
        setVisible(progressBar, loading);
    }

    /** The reverse of setVisible: gone for true, shown for false or null. */
    public static void setHidden(View view, Boolean hidden) {
        view.setVisibility(isTrue(hidden) ? View.GONE : View.VISIBLE);
    }

    // Enabled state.

    public static void setEnabled(View view, Boolean enabled) {
        view.setEnabled(isTrue(enabled));
    }

    // A field's enabled state: a null value (no state bound) leaves the field as it is, enabled.

    public static void setEnabledState(View view, Boolean enabled) {
        if (enabled != null) {
            setEnabled(view, enabled);
        }
    }

    public static void setInputEnabled(View view, Boolean enabled) {
        if (enabled != null) {
            setEnabled(view, enabled);
        }
    }

    public static void setTextEnabled(TextView view, Boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setSelected(View view, Boolean selected) {
        view.setSelected(isTrue(selected));
    }

    // Input: whether a field takes focus and so accepts typing.

    public static void setEditable(TextView view, Boolean editable) {
        boolean value = isTrue(editable);
        view.setFocusable(value);
        view.setFocusableInTouchMode(value);
    }

    public static void setFocusable(TextView view, Boolean focusable) {
        setEditable(view, focusable);
    }

    // A unit card's editable state: false leaves a field that is tapped (its tap opens a picker) but
    // not typed into; a null value (no state bound) leaves it typed into.

    public static void setFieldEditable(TextView view, Boolean editable) {
        if (editable != null) {
            setEditable(view, editable);
        }
    }

    // A field lying on a card whose tap opens a picker: as setFieldEditable, and false also hands the
    // field's tap to the card (an enabled field keeps a finger's touch, so the card would not hear it).

    public static void setCardFieldEditable(TextView view, View card, Boolean editable) {
        setFieldEditable(view, editable);
        if (Boolean.FALSE.equals(editable)) {
            view.setOnClickListener(tap -> card.performClick());
        } else if (Boolean.TRUE.equals(editable)) {
            view.setOnClickListener(null);
        }
    }

    // Layout weight inside a LinearLayout; other parents have no weight to set.

    public static void setWeight(View view, int weight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            view.setLayoutParams(params);
        }
    }

    public static void setLayoutWeight(View view, int weight) {
        setWeight(view, weight);
    }

    // Text size from a dimension resource id (R.dimen.*), read in pixels.

    public static void setTextSizeRes(TextView view, int dimenRes) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(dimenRes));
    }

    public static void setTextSizeDimen(TextView view, int dimenRes) {
        setTextSizeRes(view, dimenRes);
    }

    public static void setTextSizeFromDimen(TextView view, int dimenRes) {
        setTextSizeRes(view, dimenRes);
    }

    // Text.

    /** Shows the text, and hides the view when there is no text to show. */
    public static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    // Spinners.

    /** Selects the spinner item that is the given country; leaves the selection as is when none is. */
    public static void setSelectedCountry(AppCompatSpinner spinner, Country country) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || country == null) {
            return;
        }
        for (int position = 0; position < adapter.getCount(); position++) {
            if (country.equals(adapter.getItem(position))) {
                if (spinner.getSelectedItemPosition() != position) {
                    spinner.setSelection(position);
                }
                return;
            }
        }
    }

    /** Selects the spinner item equal to the given one; leaves the selection as is when none is. */
    public static void setSelectedItem(AppCompatSpinner spinner, Object item) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || item == null) {
            return;
        }
        for (int position = 0; position < adapter.getCount(); position++) {
            if (item.equals(adapter.getItem(position))) {
                if (spinner.getSelectedItemPosition() != position) {
                    spinner.setSelection(position);
                }
                return;
            }
        }
    }

    /** Tells the listener each time the spinner's selection changes, so the bound value is written back. */
    public static void setSpinnerListener(AppCompatSpinner spinner, final InverseBindingListener listener) {
        if (listener == null) {
            spinner.setOnItemSelectedListener(null);
            return;
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
    }

    // Toolbar.

    /** Shows the toolbar's menu items for true, hides them for false or null. */
    public static void setMenuVisible(Toolbar toolbar, Boolean visible) {
        Menu menu = toolbar.getMenu();
        boolean value = isTrue(visible);
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(value);
        }
    }

    /**
     * Shows the text for the device's language from a language-to-text map, falling back to
     * English and then to any text the map holds; no map or no text shows nothing.
     */
    public static void setLocalizedText(TextView view, Map<String, String> texts) {
        String text = null;
        if (texts != null) {
            text = texts.get(Locale.getDefault().getLanguage());
            if (text == null) {
                text = texts.get("en");
            }
            if (text == null) {
                for (String value : texts.values()) {
                    if (value != null) {
                        text = value;
                        break;
                    }
                }
            }
        }
        view.setText(text);
    }

    // Logbook row: machine icon by device type (unknown icon for a null type or one without a
    // device type), as DeviceItemUiModelMapper picks it.
    public static void setMachineIcon(android.widget.ImageView view, com.ixravik.domain.models.workout.data.WorkoutMachineType machineType) {
        com.ixravik.domain.models.DeviceType deviceType = machineType == null ? null : app.throttle.WorkoutUtilsKt.toDeviceType(machineType);
        int icon;
        if (deviceType == null) {
            icon = com.ixravik.ergdata.R.drawable.ic_device_unknown;
        } else {
            switch (deviceType) {
                case Row:
                    icon = com.ixravik.ergdata.R.drawable.ic_device_row;
                    break;
                case Bike:
                    icon = com.ixravik.ergdata.R.drawable.ic_device_bike;
                    break;
                case Ski:
                    icon = com.ixravik.ergdata.R.drawable.ic_device_ski;
                    break;
                default:
                    icon = com.ixravik.ergdata.R.drawable.ic_device_unknown;
                    break;
            }
        }
        view.setImageResource(icon);
    }

    // Device list and details: icon by device type, unknown icon for a null type.
    public static void setDeviceIcon(android.widget.ImageView view, com.ixravik.domain.models.DeviceType type) {
        int icon = com.ixravik.ergdata.R.drawable.ic_device_unknown;
        if (type == com.ixravik.domain.models.DeviceType.Row) {
            icon = com.ixravik.ergdata.R.drawable.ic_device_row;
        } else if (type == com.ixravik.domain.models.DeviceType.Bike) {
            icon = com.ixravik.ergdata.R.drawable.ic_device_bike;
        } else if (type == com.ixravik.domain.models.DeviceType.Ski) {
            icon = com.ixravik.ergdata.R.drawable.ic_device_ski;
        }
        view.setImageResource(icon);
    }

    public static void bindDeviceIcon(android.widget.ImageView view, com.ixravik.domain.models.DeviceType type) {
        setDeviceIcon(view, type);
    }

    // Device list row: the info icon shows only for a device out of range (its card is disabled
    // then); a null model hides it.
    public static void setConnectivityInfo(android.widget.ImageView view, com.ixravik.domain.models.SolriToConnectivityModel model) {
        setVisible(view, model != null && model.getConnectionState() == com.ixravik.domain.models.ConnectionState.OutOfRange);
    }

    // Root of the devices-not-found layout: a visibility flag, as setVisible on the root of its
    // sibling layout_devices_scan (both bindings pass a constant null).
    public static void bind(LinearLayout view, Boolean visible) {
        setVisible(view, visible);
    }

    // Text with a fallback shown when the text is null.
    public static void setText(TextView view, String text, String fallback) {
        view.setText(text != null ? text : fallback);
    }

    // Landscape workout device card: the device name with a flag the layout sets to true.
    // Inferred from callers: the flag's effect isn't shown by any caller, so only the text is set
    // (as setText with no fallback, which the portrait card uses).
    public static void setLabelText(TextView view, String text, Boolean flag) {
        view.setText(text);
    }

    // Logbook row: the result text of a workout; null results clear the text.
    public static void setResults(TextView view, com.ixravik.domain.models.workout.data.PrileTec results) {
        view.setText(results == null ? null : app.throttle.WorkoutUtilsKt.describeResults(results));
    }

    // The compiler's switch-map table for the bindings' switches over HeartRateZone: case n is
    // zone n.
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$com$concept2$domain$models$workout$enums$HeartRateZone =
                new int[com.ixravik.domain.models.workout.enums.HeartRateZone.values().length];

        static {
            for (com.ixravik.domain.models.workout.enums.HeartRateZone zone
                    : com.ixravik.domain.models.workout.enums.HeartRateZone.values()) {
                $SwitchMap$com$concept2$domain$models$workout$enums$HeartRateZone[zone.ordinal()] = zone.getZoneNumber();
            }
        }
    }
}

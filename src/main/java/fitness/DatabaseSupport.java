/*
 * Collects fixed lists of attribute IDs for reading styled XML attributes of preference screens
 * and a few views. Most lists put framework attributes first, followed by the app's own attributes
 * with the same names. A TypedArray obtained with one of these lists is indexed by position, so
 * reordering or inserting an entry shifts every index read from it. Everything is static, and
 * INSTANCE holds no state.
 */
package fitness;

import android.os.CancellationSignal;


import com.karumi.dexter.R;



import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Callable;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;


public final class DatabaseSupport {
    /**
     * Single stateless instance; the arrays are static and need no instance.
     */
    public static final DatabaseSupport INSTANCE = new DatabaseSupport();
    /**
     * Framework attribute first, then the attribute of the same name from the other R class.
     */
    public static final int[] selectableItemAttrs = {android.R.attr.selectableItemBackground, R.attr.selectableItemBackground};
    /**
     * Three framework attributes, then the app's three in a different order, so a framework entry
     * and its app twin sit at unrelated offsets: summaryOn is at 0 and at 5.
     */
    public static final int[] switchPreferenceAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, com.ixravik.ergdata.R.attr.disableDependentsState,
            com.ixravik.ergdata.R.attr.summaryOff, com.ixravik.ergdata.R.attr.summaryOn};
    /**
     * Six framework dialog attributes followed by the app's six, with the app's six in
     * alphabetical order.
     */
    public static final int[] dialogPreferenceAttrs = {android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
            com.ixravik.ergdata.R.attr.dialogIcon, com.ixravik.ergdata.R.attr.dialogLayout,
            com.ixravik.ergdata.R.attr.dialogMessage, com.ixravik.ergdata.R.attr.dialogTitle,
            com.ixravik.ergdata.R.attr.negativeButtonText, com.ixravik.ergdata.R.attr.positiveButtonText};
    /**
     * A single entry, so index 0 is the only valid read.
     */
    public static final int[] summaryProviderAttrs = {com.ixravik.ergdata.R.attr.useSimpleSummaryProvider};
    /**
     * The same four entries as multiSelectListAttrs, plus the simple-summary flag at index 4.
     */
    public static final int[] listPreferenceAttrs = {android.R.attr.entries, android.R.attr.entryValues,
            com.ixravik.ergdata.R.attr.entries, com.ixravik.ergdata.R.attr.entryValues,
            com.ixravik.ergdata.R.attr.useSimpleSummaryProvider};
    public static final int[] multiSelectListAttrs = {android.R.attr.entries, android.R.attr.entryValues,
            com.ixravik.ergdata.R.attr.entries, com.ixravik.ergdata.R.attr.entryValues};
    /**
     * Sixteen framework attributes, then twenty app attributes; on the app side, icon, layout and
     * title come from the other R class.
     */
    public static final int[] preferenceAttrs = {android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
            android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
            android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
            android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved,
            com.ixravik.ergdata.R.attr.allowDividerAbove, com.ixravik.ergdata.R.attr.allowDividerBelow,
            com.ixravik.ergdata.R.attr.defaultValue, com.ixravik.ergdata.R.attr.dependency,
            com.ixravik.ergdata.R.attr.enableCopying, com.ixravik.ergdata.R.attr.enabled,
            com.ixravik.ergdata.R.attr.fragment, R.attr.icon, com.ixravik.ergdata.R.attr.iconSpaceReserved,
            com.ixravik.ergdata.R.attr.isPreferenceVisible, com.ixravik.ergdata.R.attr.key, R.attr.layout,
            com.ixravik.ergdata.R.attr.order, com.ixravik.ergdata.R.attr.persistent,
            com.ixravik.ergdata.R.attr.selectable, com.ixravik.ergdata.R.attr.shouldDisableView,
            com.ixravik.ergdata.R.attr.singleLineTitle, com.ixravik.ergdata.R.attr.summary, R.attr.title,
            com.ixravik.ergdata.R.attr.widgetLayout};
    /**
     * Framework layout and divider attributes, then one app flag at index 3.
     */
    public static final int[] preferenceFragmentAttrs = {android.R.attr.layout, android.R.attr.divider, android.R.attr.dividerHeight,
            com.ixravik.ergdata.R.attr.allowDividerAfterLastItem};
    /**
     * orderingFromXml appears twice: the framework one at 0 and the app one at 2.
     */
    public static final int[] expandableListAttrs = {android.R.attr.orderingFromXml,
            com.ixravik.ergdata.R.attr.initialExpandedChildrenCount, com.ixravik.ergdata.R.attr.orderingFromXml};
    /**
     * The app attributes reverse the framework order, with maxHeight at 2 and maxWidth at 3.
     */
    public static final int[] maxSizeAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight,
            com.ixravik.ergdata.R.attr.maxHeight, com.ixravik.ergdata.R.attr.maxWidth};
    /**
     * Only layout and max come from the framework; the other five, min included, are app
     * attributes.
     */
    public static final int[] seekBarAttrs = {android.R.attr.layout, android.R.attr.max, com.ixravik.ergdata.R.attr.adjustable,
            com.ixravik.ergdata.R.attr.min, com.ixravik.ergdata.R.attr.seekBarIncrement,
            com.ixravik.ergdata.R.attr.showSeekBarValue, com.ixravik.ergdata.R.attr.updatesContinuously};
    /**
     * Extends switchPreferenceAttrs with the switch on and off texts on both the framework and app
     * sides.
     */
    public static final int[] switchPreferenceCompatAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.disableDependentsState, com.ixravik.ergdata.R.attr.summaryOff,
            com.ixravik.ergdata.R.attr.summaryOn, com.ixravik.ergdata.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.switchTextOn};
    /**
     * Holds the same ten IDs in the same order as switchPreferenceCompatAttrs, so the same indexes
     * apply.
     */
    public static final int[] twoStateAttrs = {android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.disableDependentsState, com.ixravik.ergdata.R.attr.summaryOff,
            com.ixravik.ergdata.R.attr.summaryOn, com.ixravik.ergdata.R.attr.switchTextOff,
            com.ixravik.ergdata.R.attr.switchTextOn};

}

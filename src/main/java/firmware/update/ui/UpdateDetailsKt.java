/*
 * Renders firmware-update details in a content section, with output chosen by the kind of
 * DialogContent passed in. For Data, the HTML body becomes a bold bulleted AnnotatedString that is
 * built once per distinct body and kept in the composer's remembered slot. That text is drawn
 * under a headline built from the data's title. Hidden emits an empty layout node that carries
 * only the modifier, and any other kind emits an empty group. Change bits collected in a dirty
 * mask let a repeat call with unchanged arguments skip, and the restart scope re-enters
 * UpdateDetails with the same arguments.
 */
package firmware.update.ui;

import androidx.compose.ui.platform.i2;
import androidx.compose.ui.platform.z0_2;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import app.compose.RecomposeScope;

import app.core.AppUtils;

import app.pelvilio.DialogContent;

import functions.BiCallback;

import lambdas.ComposableLambda;

import layout.BoxMeasure;
import layout.SizeModifiers;
import layout.Spacers;

import layoutui.Materializers;

import measure.MeasurePolicy;

import modifiers.Alignment;
import modifiers.Modifier;

import node.NodeFactory;
import node.UiNode;

import resources.StringResources;

import richtext.AnnotatedString;
import richtext.SpanStyle;
import richtext.TextStyle;

import spacing.Paddings;

import app.ui.theme.AppTextStyles;
import app.ui.theme.ThemeColors;

import units.Density;
import units.FontWeight;
import units.LayoutDirection;

import widgets.ComposeErrors;
import widgets.Texts;

import app.alderex.SettingsFetchState;

import lang.FunctionBase;
import lang.NullChecks;

import core.Unit;

import collections.CollectionsKt;

import strings.StringSearch;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateDetailsKt {

    /**
     * composedPositions carries the caller's per-parameter change bits, and changeableInMask marks
     * defaulted parameters (1 for the modifier, 2 for the model); both are read as bit fields
     * below.
     */
    public static final void UpdateDetails(Modifier modifier, DialogContent updateDetailsUiModel, Composer composer, int composedPositions, int changeableInMask) {
        // dirty gathers change state per parameter: for the modifier 2 means unchanged and 4 means
        // changed; for the model 16 means unchanged and 32 means changed.
        int dirty = composedPositions;
        NullChecks.checkParameter(updateDetailsUiModel, "updateDetailsUiModel");
        ComposerImpl composerImpl = composer.startRestartGroup(-169339302);
        int modifierDefault = changeableInMask & 1;
        Modifier currentModifier;
        // A defaulted modifier is recorded as 6, which includes the unchanged bit 2 so it never
        // blocks skipping. The Companion instance replaces it only if the body runs.
        if (modifierDefault != 0) {
            dirty = composedPositions | 6;
            currentModifier = modifier;
        } else if ((composedPositions & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | composedPositions;
        } else {
            currentModifier = modifier;
        }
        if ((changeableInMask & 2) != 0) {
            dirty |= 48;
        } else if ((composedPositions & 112) == 0) {
            dirty |= composerImpl.changed(updateDetailsUiModel) ? 32 : 16;
        }
        // (dirty & 91) equals 18 only when bit 0 is clear and both parameters report unchanged.
        // For example, dirty 2|16 = 18 skips if the composer allows it. A changed model (2|32 =
        // 34) or a restart with bit 0 set (19) runs the body.
        if ((dirty & 91 ^ 18) == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion.INSTANCE;
            }
            // Each content kind opens its own replaceable group, so Data, Hidden and other content
            // each keep separate slots.
            if (updateDetailsUiModel instanceof DialogContent.Data) {
                composerImpl.startReplaceableGroup(-169339116);
                DialogContent.Data data = (DialogContent.Data) updateDetailsUiModel;
                String htmlBody = data.htmlBody;
                composerImpl.startReplaceableGroup(-3686930);
                // The bullet text is rebuilt only when htmlBody differs from the last composition
                // or nothing has been remembered yet (the EMPTY sentinel); otherwise the cached
                // AnnotatedString is reused.
                boolean changed = composerImpl.changed(htmlBody);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == Composer.Companion.EMPTY) {
                    String htmlString = data.htmlBody;
                    NullChecks.checkParameter(htmlString, "htmlString");
                    AnnotatedString.Builder annotatedString = new AnnotatedString.Builder();
                    // Each <li> entry of the HTML body becomes one bullet line
                    Iterable items = StringSearch.split(StringSearch.substringAfter(htmlString, "<li>", htmlString), new String[]{"<li>"});
                    // Example: for "<ul><li>A</li><li>B</li></ul>", the text after the first
                    // "<li>" splits into "A</li>" and "B</li></ul>", and cutting each before
                    // "</li>" leaves A and B.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.sizeOrDefault(items, 10));
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(StringSearch.substringBefore((String) it.next(), "</li>"));
                    }
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.sizeOrDefault(arrayList2, 10));
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        String item = (String) it2.next();
                        // A bold span is opened at the current text length before anything is
                        // appended, so the bullet, the two tabs and the item text all fall inside
                        // it.
                        SpanStyle spanStyle = new SpanStyle(null, null, FontWeight.bold, null);
                        AnnotatedString.Builder.Range range = new AnnotatedString.Builder.Range(spanStyle, annotatedString.text.length());
                        annotatedString.styleStack.add(range);
                        annotatedString.spanStyles.add(range);
                        // styleIndex is this span's place on the style stack. Popping it in
                        // finally closes the span even if an append throws, which keeps the stack
                        // balanced for the next item.
                        int styleIndex = annotatedString.styleStack.size() - 1;
                        try {
                            annotatedString.text.append((char) 8226);
                            annotatedString.append("\t\t");
                            annotatedString.append(item);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            annotatedString.pop(styleIndex);
                        }
                        // arrayList3 only collects one Unit per item; the builder holds the real
                        // output.
                        arrayList3.add(Unit.INSTANCE);
                    }
                    // The finished string becomes the remembered value, which later compositions
                    // get back as long as htmlBody stays the same.
                    remembered = annotatedString.toAnnotatedString();
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.end(false);
                AnnotatedString details = (AnnotatedString) remembered;
                // Content lambda for the section: it draws a headline, a spacer, then the
                // remembered bullet text.
                final class DetailsContent extends FunctionBase implements BiCallback {
                    public DetailsContent() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        Composer composer2 = (Composer) obj;
                        // The lambda skips its own group when (flags & 11) equals 2 and the
                        // composer allows skipping.
                        if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            // The headline is the string resource with the data's title as its
                            // single format argument, drawn in the accent color with the
                            // headlineLarge style.
                            String string = StringResources.stringResource(com.ixravik.ergdata.R.string.firmware_update_device_new_version_description, new Object[]{((DialogContent.Data) updateDetailsUiModel).title}, composer2);
                            TextStyle headlineLarge = AppTextStyles.headlineLarge;
                            long accentColor = ThemeColors.accentColor(composer2);
                            Composer composer3 = composer2;
                            Texts.text(string, null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, headlineLarge, composer3, 0, 64, 32762);
                            Modifier.Companion companion = Modifier.Companion.INSTANCE;
                            // The same value 12 sets the spacer height and the first padding value
                            // of the bullet text.
                            float spacing = 12;
                            Spacers.spacer(SizeModifiers.height(companion, spacing), composer3, 6);
                            Modifier paddedModifier = Paddings.padding(companion, spacing, 0.0f, 0.0f, 14);
                            TextStyle titleSmall = AppTextStyles.titleSmall;
                            long accentColor2 = ThemeColors.accentColor(composer3);
                            // The bullet text uses titleSmall and the accent color, read again
                            // from the theme through composer3.
                            Texts.annotatedText(details, paddedModifier, accentColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, titleSmall, composer3, 48, 64, 65528);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The lambda is remembered under a fixed key, and only the modifier's change bits
                // (dirty & 14) are forwarded to ContentSection along with its fixed flags.
                ContentSectionKt.ContentSection(currentModifier, null, null, AppUtils.rememberComposableLambda(composerImpl, -819895693, new DetailsContent()), composerImpl, (dirty & 14) | 3072, 6);
                composerImpl.end(false);
            } else if (NullChecks.areEqual(updateDetailsUiModel, DialogContent.Hidden.instance)) {
                composerImpl.startReplaceableGroup(-169338268);
                int modifierFlags = dirty & 14;
                composerImpl.startReplaceableGroup(-1990474327);
                // The node gets a measure policy for the default alignment, plus density, layout
                // direction and view configuration read from composition locals.
                MeasurePolicy measurePolicy = ((BoxMeasure) null).measurePolicy(Alignment.Companion.defaultAlignment, false, composerImpl);
                composerImpl.startReplaceableGroup(1376089394);
                Density density = (Density) composerImpl.consume(z0_2.e_4);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(z0_2.j_3);
                i2 viewConfiguration = (i2) composerImpl.consume(z0_2.n_3);
                UiNode.COMPANION.getClass();
                NodeFactory constructor = UiNode.Companion.constructor;
                ComposableLambda materialized = Materializers.materializerOf(currentModifier);
                // This works out to 6 for every modifierFlags value. The shifted bits land at bit
                // 13 or above, outside mask 7168; for example, 4 gives ((32 << 9) & 7168) | 6 = 6.
                int boxFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
                // The node can be built only with an applier of type Applier; for any other,
                // invalidApplier is called, and the throw marks that path as never returning.
                if (!(composerImpl.applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // When inserting, a new node is created from the constructor. Otherwise the
                // existing node is reused, and the setters below apply only values that changed.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                SettingsFetchState.updateIfChanged(composerImpl, measurePolicy, UiNode.Companion.setMeasurePolicy);
                SettingsFetchState.updateIfChanged(composerImpl, density, UiNode.Companion.setDensity);
                SettingsFetchState.updateIfChanged(composerImpl, layoutDirection, UiNode.Companion.setLayoutDirection);
                materialized.invoke(com.couchbase.lite.internal.core.i_2.a(composerImpl, viewConfiguration, UiNode.Companion.setViewConfiguration, composerImpl), composerImpl, Integer.valueOf(boxFlags >> 3 & 112));
                composerImpl.startReplaceableGroup(2058660585);
                composerImpl.startReplaceableGroup(-1253629305);
                if ((2 ^ boxFlags >> 9 & 14 & 11) == 0 && composerImpl.getSkipping() || ((modifierFlags >> 6 & 112 | 6) & 81 ^ 16) == 0 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                com.couchbase.lite.internal.core.e_2.a(composerImpl, false, false, true, false);
                composerImpl.end(false);
                composerImpl.end(false);
            } else {
                // Any other content kind emits an empty replaceable group and draws nothing.
                composerImpl.startReplaceableGroup(-169338235);
                composerImpl.end(false);
            }
        }
        // endRestartGroup gives a scope only when this composition can be restarted; its
        // updateBlock then re-runs UpdateDetails with the same modifier and model.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class Restart extends FunctionBase implements BiCallback {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // OR-ing in bit 0 makes the skip check fail (for example, 18 becomes 19), so a
                    // restart always runs the body again.
                    UpdateDetailsKt.UpdateDetails(restartModifier, updateDetailsUiModel, restartComposer, composedPositions | 1, changeableInMask);
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new Restart();
        }
    }
}

/*
 * Binds a settings screen to a GaltaVanViewModel. The screen has a spinner, a toolbar header, one
 * switch row, two seek bars and eight single switches. Each LiveData the view model exposes is
 * registered under an id n, and a change to it sets bit 1<<n in dirtyFlags through onFieldChange.
 * Bit 0x1000000 marks a new view model and bit 0x2000000 a full invalidation. executeBindings
 * takes and clears those bits, re-reads only the values whose bits are set, pushes them into the
 * included bindings and then runs those bindings. The spinner also works the other way:
 * spinnerListener writes the user's pick into pendingEvent, whose change comes back through id 18.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.BindingAdapters;
import app.galtavan.GaltaVanViewModel;
import app.databinding4.ToolbarBinding;
import app.lanrirex.VoiceInterval;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class GaltaVanSettingsBinding extends OpensourceLibrariesBaseBinding  {
    /**
     * Table of included layouts, sized for the 19 slots that mapBindings fills; the static block
     * records which slot each include lands in.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps view ids that carry no binding expression to slots 15 to 18 of the mapped array, so
     * mapBindings still collects them.
     */
    public static final SparseIntArray viewsWithIds;
    // Writes the interval selected in the spinner back into the view model.
    public InverseBindingListener spinnerListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the spinner from the superclass field at the moment of change;
            // Intrinsics.checkNotNull throws a NullPointerException naming "spinner" if that field
            // is null.
            final AdapterView<?> spinner = GaltaVanSettingsBinding.this.themeSpinner;
            Intrinsics.checkNotNull(spinner, "spinner");
            final Object selectedItem = spinner.getSelectedItem();
            // A selection that is not a VoiceInterval, including no selection at all, is written
            // as null rather than rejected.
            final VoiceInterval pendingEvent = selectedItem instanceof VoiceInterval ? (VoiceInterval) selectedItem : null;
            final GaltaVanViewModel viewModel = GaltaVanSettingsBinding.this.viewModel;
            // With no view model, or a view model whose pendingEvent is null, the user's choice is
            // dropped; nothing is kept to apply later.
            if (viewModel != null) {
                final MutableLiveData<VoiceInterval> pendingEventData = viewModel.pendingEvent;
                if (pendingEventData != null) {
                    // The new value reaches the observer registered under id 18, which sets bit
                    // 0x40000, so the next executeBindings pass sets this same item back on the
                    // spinner through setSelectedItem.
                    pendingEventData.setValue(pendingEvent);
                }
            }
        }
    };
    /**
     * Bit n stands for registration id n (0 to 23), bit 24 (0x1000000) for a new view model and
     * bit 25 (0x2000000) for a full invalidation. The starting value -1 has every bit set;
     * invalidateAll in the constructor narrows it to 0x2000000. Reads and writes happen under the
     * lock on this.
     */
    public long dirtyFlags = -1L;

    static  {
        // Slot names for the includes inside the inner LinearLayout (layout index 1). Entry i
        // pairs with array2[i] and array3[i], so the three arrays must keep the same length and
        // order.
        final String[] array = {
            "layout_settings_switch", "layout_settings_seek_bar", "layout_settings_seek_bar", "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch", 
            "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch"
        };
        // Slots 4 to 14 of the mapped array: 4 is the switch layout, 5 and 6 are the seek bars,
        // and 7 to 14 are the single switches, matching the casts in the private constructor.
        final int[] array2 = {
            4, 5, 6, 7, 8, 9, 10, 11, 
            12, 13, 14
        };
        // Layout resources for the same slots. The single-switch layout is reused for all eight
        // switches, so they differ only in the label and value bound to each.
        final int[] array3 = {
            R.layout.layout_settings_switch, R.layout.layout_settings_seek_bar, R.layout.layout_settings_seek_bar, R.layout.layout_settings_single_switch,R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch,
            R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch,R.layout.layout_settings_single_switch,
            R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch
        };
        // The toolbar header is included directly in the root layout (index 0) and lands in slot
        // 3.
        GaltaVanSettingsBinding.includes.setIncludes(0, new String[] { "toolbar_header_widget" }, new int[] { 3 }, new int[] { R.layout.toolbar_header_widget
        });
        // Registers the eleven includes of the inner LinearLayout so mapBindings can create the
        // binding for each one in its slot.
        GaltaVanSettingsBinding.includes.setIncludes(1, array, array2, array3);
        (viewsWithIds = new SparseIntArray()).put(R.id.settingsGaltaVanScrollView, 15);
        GaltaVanSettingsBinding.viewsWithIds.put(R.id.settingsGaltaVanIntervalLabel, 16);
        GaltaVanSettingsBinding.viewsWithIds.put(R.id.settingsGaltaVanIntervalSummary, 17);
        GaltaVanSettingsBinding.viewsWithIds.put(R.id.settingsGaltaVanCueLabel, 18);
    }

    public GaltaVanSettingsBinding(final DataBindingComponent databindingComponent, final View root) {
        // mapBindings walks the view tree once and returns 19 entries indexed by slot: 0 and 1 are
        // the two LinearLayouts, 2 is the spinner, 3 to 14 are included bindings, and 15 to 18 are
        // the id-only views.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 19, GaltaVanSettingsBinding.includes, GaltaVanSettingsBinding.viewsWithIds));
    }

    private GaltaVanSettingsBinding(final DataBindingComponent databindingComponent, final View root, final Object[] array) {
        // Each cast must match the layout registered for that slot in the static block. For
        // example, slot 4 holds layout_settings_switch and is cast to SwitchRowBinding, while
        // slots 5 and 6 hold seek bars. The argument order must match the superclass constructor's
        // parameters.
        super(databindingComponent, root, (SwitchBinding)array[10], (SwitchBinding)array[13], (SwitchBinding)array[9], (SwitchBinding)array[11], (SwitchBinding)array[7], (SwitchBinding)array[12], (SwitchBinding)array[14], (SwitchBinding)array[8], (SwitchRowBinding)array[4], (AppCompatSpinner)array[2], (ToolbarBinding)array[3], (SeekBarBinding)array[5], (SeekBarBinding)array[6]);
        ((LinearLayout)array[0]).setTag((Object)null);
        ((LinearLayout)array[1]).setTag((Object)null);
        // Registers each included binding as contained in this one, skipping any slot that
        // mapBindings left null.
        if (this.licenceTitleView != null) {
            this.setContainedBinding(licenceTitleView);
        }
        if (this.licenceBodyView != null) {
            this.setContainedBinding(licenceBodyView);
        }
        if (this.licenceNameView != null) {
            this.setContainedBinding(licenceNameView);
        }
        if (this.licenceHeaderView != null) {
            this.setContainedBinding(licenceHeaderView);
        }
        if (this.licenceFooterView != null) {
            this.setContainedBinding(licenceFooterView);
        }
        if (this.licenceLinkView != null) {
            this.setContainedBinding(licenceLinkView);
        }
        if (this.licenceIconView != null) {
            this.setContainedBinding(licenceIconView);
        }
        if (this.licenceActionView != null) {
            this.setContainedBinding(licenceActionView);
        }
        if (this.emptyStateView != null) {
            this.setContainedBinding(emptyStateView);
        }
        // Clears the spinner's tag, as was done for the two LinearLayouts above.
        this.themeSpinner.setTag((Object)null);
        if (this.toolbarHeader != null) {
            this.setContainedBinding(toolbarHeader);
        }
        if (this.primaryButton != null) {
            this.setContainedBinding(primaryButton);
        }
        if (this.secondaryButton != null) {
            this.setContainedBinding(secondaryButton);
        }
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later, for example by DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, (Object)this);
        // Sets bit 0x2000000 and schedules the first pass, which sets the static labels, attaches
        // spinnerListener and reads every LiveData.
        this.invalidateAll();
    }

    /**
     * Works in two phases. First it reads the dirty LiveData values and re-registers their
     * observers. Then it writes those values, the static labels and the spinner listener into the
     * views, and finally runs the included bindings. Every value local is read and applied under
     * the same mask, so a local left null because its bit was clear is never applied.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        VoiceInterval voiceInterval = null;
        MutableLiveData<VoiceInterval> pendingEventData = null;
        MutableLiveData<Integer> paceSelectionInt = null;
        MutableLiveData<Integer> durationSelectionInt = null;
        Boolean musicDuckingValue = null;
        Boolean announcementsValue = null;
        Boolean autoPauseValue = null;
        Boolean guidanceValue = null;
        Boolean chimeValue = null;
        Boolean splitAlertsValue = null;
        Boolean hapticsValue = null;
        Boolean voiceCoachingValue = null;
        Boolean countdownValue = null;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // during this pass sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GaltaVanViewModel viewModel = this.viewModel;
        // This mask is the union of every per-value mask below: ids 2, 5 to 10, 15 and 17 to 20,
        // plus bits 24 and 25. The whole read phase is skipped when only other bits are set.
        if ((0x31E87E4L & dirtyFlags) != 0x0L) {
            // Worked case: a change to musicDuckingEnabled arrives as onFieldChange(2, …, 0) and
            // sets 0x4. Since 0x4 & 0x3000004 is non-zero, the value is re-read here and set on
            // licenceHeaderView below. A new view model (0x1000000) or invalidateAll (0x2000000)
            // also passes this test.
            if ((dirtyFlags & 0x3000004L) != 0x0L) {
                LiveData<Boolean> musicDuckingEnabled;
                if (viewModel != null) {
                    musicDuckingEnabled = viewModel.musicDuckingEnabled;
                }
                else {
                    musicDuckingEnabled = null;
                }
                // Registering again under the same id moves the observer to the current LiveData.
                // Passing null when there is no view model drops any registration left from an
                // earlier view model.
                this.updateLiveDataRegistration(2, musicDuckingEnabled);
                if (musicDuckingEnabled != null) {
                    musicDuckingValue = musicDuckingEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0x0L) {
                LiveData<Boolean> announcementsEnabled;
                if (viewModel != null) {
                    announcementsEnabled = viewModel.announcementsEnabled;
                }
                else {
                    announcementsEnabled = null;
                }
                this.updateLiveDataRegistration(5, announcementsEnabled);
                if (announcementsEnabled != null) {
                    announcementsValue = announcementsEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0x0L) {
                LiveData<Boolean> autoPauseEnabled;
                if (viewModel != null) {
                    autoPauseEnabled = viewModel.autoPauseEnabled;
                }
                else {
                    autoPauseEnabled = null;
                }
                this.updateLiveDataRegistration(6, autoPauseEnabled);
                if (autoPauseEnabled != null) {
                    autoPauseValue = autoPauseEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0x0L) {
                LiveData<Boolean> guidanceEnabled;
                if (viewModel != null) {
                    guidanceEnabled = viewModel.guidanceEnabled;
                }
                else {
                    guidanceEnabled = null;
                }
                this.updateLiveDataRegistration(7, guidanceEnabled);
                if (guidanceEnabled != null) {
                    guidanceValue = guidanceEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0x0L) {
                if (viewModel != null) {
                    paceSelectionInt = viewModel.paceSelection;
                }
                // Pace and duration read the view model's paceSelection and durationSelection as
                // MutableLiveData fields rather than LiveData, but they are still registered with ids 8 and
                // 20 so their changes set 0x100 and 0x100000.
                this.updateLiveDataRegistration(8, paceSelectionInt);
                if (paceSelectionInt != null) {
                    final Integer paceValue = paceSelectionInt.getValue();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0x0L) {
                LiveData<Boolean> chimeEnabled;
                if (viewModel != null) {
                    chimeEnabled = viewModel.chimeEnabled;
                }
                else {
                    chimeEnabled = null;
                }
                this.updateLiveDataRegistration(9, chimeEnabled);
                if (chimeEnabled != null) {
                    chimeValue = chimeEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0x0L) {
                LiveData<Boolean> splitAlertsEnabled;
                if (viewModel != null) {
                    splitAlertsEnabled = viewModel.splitAlertsEnabled;
                }
                else {
                    splitAlertsEnabled = null;
                }
                this.updateLiveDataRegistration(10, splitAlertsEnabled);
                if (splitAlertsEnabled != null) {
                    splitAlertsValue = splitAlertsEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3008000L) != 0x0L) {
                LiveData<Boolean> hapticsEnabled;
                if (viewModel != null) {
                    hapticsEnabled = viewModel.hapticsEnabled;
                }
                else {
                    hapticsEnabled = null;
                }
                this.updateLiveDataRegistration(15, hapticsEnabled);
                if (hapticsEnabled != null) {
                    hapticsValue = hapticsEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0x0L) {
                LiveData<Boolean> voiceCoachingEnabled;
                if (viewModel != null) {
                    voiceCoachingEnabled = viewModel.voiceCoachingEnabled;
                }
                else {
                    voiceCoachingEnabled = null;
                }
                this.updateLiveDataRegistration(17, voiceCoachingEnabled);
                if (voiceCoachingEnabled != null) {
                    voiceCoachingValue = voiceCoachingEnabled.getValue();
                }
            }
            // pendingEvent is the same field spinnerListener writes, so the spinner and the view
            // model read and write one MutableLiveData.
            if ((dirtyFlags & 0x3040000L) != 0x0L) {
                if (viewModel != null) {
                    pendingEventData = viewModel.pendingEvent;
                }
                this.updateLiveDataRegistration(18, pendingEventData);
                if (pendingEventData != null) {
                    voiceInterval = pendingEventData.getValue();
                }
            }
            if ((dirtyFlags & 0x3080000L) != 0x0L) {
                LiveData<Boolean> countdownEnabled;
                if (viewModel != null) {
                    countdownEnabled = viewModel.countdownEnabled;
                }
                else {
                    countdownEnabled = null;
                }
                this.updateLiveDataRegistration(19, countdownEnabled);
                if (countdownEnabled != null) {
                    countdownValue = countdownEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3100000L) != 0x0L) {
                if (viewModel != null) {
                    durationSelectionInt = viewModel.durationSelection;
                }
                this.updateLiveDataRegistration(20, durationSelectionInt);
                if (durationSelectionInt != null) {
                    final Integer durationValue = durationSelectionInt.getValue();
                }
            }
        }
        // In the write phase each view is touched only when its own value's bit is set, so a
        // change to one LiveData leaves the other switches alone.
        if ((dirtyFlags & 0x3008000L) != 0x0L) {
            this.licenceTitleView.setChecked(hapticsValue);
        }
        // Only bit 25 reaches this block. Labels, titles and the spinner listener are therefore
        // set after invalidateAll, but not after setViewModel, which sets bit 24 only.
        if ((0x2000000L & dirtyFlags) != 0x0L) {
            final View rootView = this.getRoot();
            // Strings come from the root view's resources at the time of the pass.
            this.licenceTitleView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_average_pace));
            this.licenceBodyView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_calories));
            this.licenceNameView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_current_pace));
            this.licenceHeaderView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_heart_rate));
            this.licenceFooterView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_meters));
            this.licenceLinkView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_stroke_rate));
            this.licenceIconView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_workout_summary));
            this.licenceActionView.setLabel(rootView.getResources().getString(R.string.settings_audio_guidance_audio_cues_time));
            this.emptyStateView.setHeaderText(rootView.getResources().getString(R.string.settings_audio_guidance_enable_title));
            this.emptyStateView.setDescriptionText(rootView.getResources().getString(R.string.settings_audio_guidance_enable_summary));
            // Attaches the inverse listener on each full invalidation; from then on spinner picks
            // flow back through spinnerListener into pendingEvent.
            BindingAdapters.setSpinnerListener(this.themeSpinner, this.spinnerListener);
            this.toolbarHeader.setSubtitle(rootView.getResources().getString(R.string.settings_audio_guidance_header));
            this.primaryButton.setSubtitle(rootView.getResources().getString(R.string.settings_audio_guidance_voice_speed_summary));
            this.primaryButton.setTitle(rootView.getResources().getString(R.string.settings_audio_guidance_voice_speed_title));
            this.secondaryButton.setSubtitle(rootView.getResources().getString(R.string.settings_audio_guidance_voice_volume_summary));
            this.secondaryButton.setTitle(rootView.getResources().getString(R.string.settings_audio_guidance_voice_volume_title));
        }
        if ((dirtyFlags & 0x3000200L) != 0x0L) {
            this.licenceBodyView.setChecked(chimeValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0x0L) {
            this.licenceNameView.setChecked(countdownValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0x0L) {
            this.licenceHeaderView.setChecked(musicDuckingValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0x0L) {
            this.licenceFooterView.setChecked(voiceCoachingValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0x0L) {
            this.licenceLinkView.setChecked(announcementsValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0x0L) {
            this.licenceIconView.setChecked(autoPauseValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0x0L) {
            this.licenceActionView.setChecked(splitAlertsValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0x0L) {
            this.emptyStateView.setChecked(guidanceValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0x0L) {
            // Pushes the view model's interval into the spinner. The value is null when there is
            // no view model or when pendingEvent holds null.
            BindingAdapters.setSelectedItem(this.themeSpinner, voiceInterval);
        }
        // The seek bars receive the MutableLiveData objects themselves. primaryButton shows
        // durationSelection (id 20, bit 0x100000) and secondaryButton shows paceSelection (id 8,
        // bit 0x100).
        if ((dirtyFlags & 0x3100000L) != 0x0L) {
            this.primaryButton.setProgress(durationSelectionInt);
        }
        if ((dirtyFlags & 0x3000100L) != 0x0L) {
            this.secondaryButton.setProgress(paceSelectionInt);
        }
        // The twelve included bindings run after their properties were set above, so each one sees
        // the new labels and values in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarHeader);
        ViewDataBinding.executeBindingsOn(this.emptyStateView);
        ViewDataBinding.executeBindingsOn(this.primaryButton);
        ViewDataBinding.executeBindingsOn(this.secondaryButton);
        ViewDataBinding.executeBindingsOn(this.licenceFooterView);
        ViewDataBinding.executeBindingsOn(this.licenceActionView);
        ViewDataBinding.executeBindingsOn(this.licenceNameView);
        ViewDataBinding.executeBindingsOn(this.licenceTitleView);
        ViewDataBinding.executeBindingsOn(this.licenceHeaderView);
        ViewDataBinding.executeBindingsOn(this.licenceLinkView);
        ViewDataBinding.executeBindingsOn(this.licenceBodyView);
        ViewDataBinding.executeBindingsOn(this.licenceIconView);
    }

    /**
     * Reports true if this binding has any dirty bit or any of the twelve included bindings has
     * work pending. The lock covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarHeader.hasPendingBindings() || this.emptyStateView.hasPendingBindings() || this.primaryButton.hasPendingBindings() || this.secondaryButton.hasPendingBindings() || this.licenceFooterView.hasPendingBindings() || this.licenceActionView.hasPendingBindings() || this.licenceNameView.hasPendingBindings() || this.licenceTitleView.hasPendingBindings() || this.licenceHeaderView.hasPendingBindings() || this.licenceLinkView.hasPendingBindings() || this.licenceBodyView.hasPendingBindings() || this.licenceIconView.hasPendingBindings();
    }

    /**
     * Requests a complete rebind of this binding and its included bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any per-value bits already pending are replaced.
            // Nothing is missed, because 0x2000000 is part of every mask in executeBindings.
            this.dirtyFlags = 33554432L;
        }
        // Each included binding is invalidated too, so its own expressions re-run when
        // executeBindings calls executeBindingsOn on it.
        this.toolbarHeader.invalidateAll();
        this.emptyStateView.invalidateAll();
        this.primaryButton.invalidateAll();
        this.secondaryButton.invalidateAll();
        this.licenceFooterView.invalidateAll();
        this.licenceActionView.invalidateAll();
        this.licenceNameView.invalidateAll();
        this.licenceTitleView.invalidateAll();
        this.licenceHeaderView.invalidateAll();
        this.licenceLinkView.invalidateAll();
        this.licenceBodyView.invalidateAll();
        this.licenceIconView.invalidateAll();
        // Schedules a pass rather than running one; the views change only when that pass executes.
        this.requestRebind();
    }

    /**
     * Maps registration id n to bit 1<<n. For example, id 18 (pendingEvent) becomes 0x40000 and id
     * 20 becomes 0x100000, the same bits executeBindings tests. n2 is the field id, and only 0
     * marks the binding dirty. Returning true tells the caller the change matters so a rebind
     * follows; any other field id returns false.
     */
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                // Each case casts the object to the type expected for its id, so registering an
                // object of another type under that id throws ClassCastException.
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final SwitchRowBinding switchRowBinding = (SwitchRowBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                final SeekBarBinding seekBarBinding = (SeekBarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            // Ids 8, 18 and 20 receive MutableLiveData objects rather than LiveData. Keep these casts in step
            // with the field types registered in executeBindings.
            case 8: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                final ToolbarBinding toolbarBinding = (ToolbarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                final LiveData<?> liveData = (LiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                final MutableLiveData<?> liveData = (MutableLiveData<?>)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            }
            case 21: {
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            }
            case 22: {
                final SwitchBinding switchBinding = (SwitchBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            }
            case 23: {
                final SeekBarBinding seekBarBinding = (SeekBarBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            }
            // Ids outside 0 to 23 are not handled and report no change.
            default: {
                return false;
            }
        }
    }

    /**
     * The superclass uses the owner for this binding's own LiveData registrations. Each included
     * binding gets the same owner, so its LiveData follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarHeader.setLifecycleOwner(lifecycleOwner);
        this.emptyStateView.setLifecycleOwner(lifecycleOwner);
        this.primaryButton.setLifecycleOwner(lifecycleOwner);
        this.secondaryButton.setLifecycleOwner(lifecycleOwner);
        this.licenceFooterView.setLifecycleOwner(lifecycleOwner);
        this.licenceActionView.setLifecycleOwner(lifecycleOwner);
        this.licenceNameView.setLifecycleOwner(lifecycleOwner);
        this.licenceTitleView.setLifecycleOwner(lifecycleOwner);
        this.licenceHeaderView.setLifecycleOwner(lifecycleOwner);
        this.licenceLinkView.setLifecycleOwner(lifecycleOwner);
        this.licenceBodyView.setLifecycleOwner(lifecycleOwner);
        this.licenceIconView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Casts whatever object it receives to GaltaVanViewModel and reports it as accepted; a value
     * of any other non-null type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object singleWorkoutBaseViewModel) {
        this.setViewModel((GaltaVanViewModel)(Object)singleWorkoutBaseViewModel);
        return true;
    }

    @Override
    public final void setViewModel(final GaltaVanViewModel viewModel) {
        // The field is assigned before the bit is set, so the pass scheduled below reads this view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 24 is in every per-value mask, so the next pass moves every LiveData
            // registration over to this view model and re-reads each value.
            this.dirtyFlags |= 0x1000000L;
        }
        this.notifyPropertyChanged(129);
        // Schedules the pass; until it runs, the views still show the previous view model's
        // values.
        this.requestRebind();
    }
}

/*
 * Binds an audio-guidance settings screen to a GaltaVanViewModel by reading the model's LiveData
 * fields and pushing their values into twelve included bindings and a spinner. A change is
 * recorded as a bit in dirtyFlags by invalidateAll, setViewModel or onFieldChange, and each of
 * these then requests a rebind. executeBindings takes and clears those bits, rebinds only the
 * parts whose masks match, and then flushes every included binding. The spinner is two-way: its
 * inverse listener writes the selected VoiceInterval back into the model's pendingEvent, and the
 * same LiveData drives the selection on the next pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.galtavan.GaltaVanViewModel;
import app.binding2.BindingAdapters;
import app.databinding4.ToolbarBinding;
import app.lanrirex.VoiceInterval;

import com.ixravik.ergdata.R;

/**
 * Binds the audio guidance settings screen to an GaltaVanViewModel. It owns one toolbar
 * include and eleven settings-row includes, and it tracks what needs rebinding in a 26-bit dirty
 * mask.
 */
public final class GaltaVanSettingsBindingImpl extends OpensourceLibrariesBaseBinding {

    /**
     * Describes which slots of the 21-entry bindings array are filled by included layouts. It is
     * filled once in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 15–20 so mapBindings can locate those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created in the constructor and attached to themeSpinner only when bit 25 is set. It carries
     * user selections back into the view model.
     */
    public androidx.databinding.InverseBindingListener spinnerListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces this with the
     * single full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public GaltaVanSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 21-slot array: slot 0 is the root
        // LinearLayout, slot 1 the ConstraintLayout, slot 2 the spinner, slots 3–14 the included
        // bindings, and slots 15–20 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private GaltaVanSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 4 to 14, then 2 and 3, to the base class in the order its constructor
        // expects. The casts must agree with the layouts named for those slots in sIncludes.
        super(bindingComponent, root,
                (SwitchBinding)bindings[10],
                (SwitchBinding)bindings[13],
                (SwitchBinding)bindings[9],
                (SwitchBinding)bindings[11],
                (SwitchBinding)bindings[7],
                (SwitchBinding)bindings[12],
                (SwitchBinding)bindings[14],
                (SwitchBinding)bindings[8],
                (SwitchRowBinding)bindings[4],
                (AppCompatSpinner)bindings[2],
                (ToolbarBinding)bindings[3],
                (SeekBarBinding)bindings[5],
                (SeekBarBinding)bindings[6]);
        this.spinnerListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads whatever the spinner shows now. Anything that is not a VoiceInterval,
                // including no selection, becomes null.
                AppCompatSpinner spinner = themeSpinner;
                Object item = spinner.getSelectedItem();
                VoiceInterval selectedItem = (item instanceof VoiceInterval ? (VoiceInterval)item : null);
                GaltaVanViewModel galtaVanViewModel = viewModel;
                MutableLiveData<VoiceInterval> lv = null;
                // If no view model is set, the selection is dropped and nothing is written.
                if (galtaVanViewModel != null){
                    lv = galtaVanViewModel.pendingEvent;
                }
                if (lv != null) {
                    // Writing pendingEvent marks slot 18 dirty through its observer. The next pass
                    // then calls setSelectedItem with the value that was just chosen.
                    lv.setValue(selectedItem);
                }
            }
        };
        ((LinearLayout)bindings[0]).setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        // Link the included layouts back to this binding.
        if (this.licenceTitleView != null) {
            // Each include is registered as a contained binding of this one. Every field is
            // dereferenced unconditionally in invalidateAll, so the null checks here do not make a
            // missing include safe.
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
        this.themeSpinner.setTag(null);
        if (this.toolbarHeader != null) {
            this.setContainedBinding(toolbarHeader);
        }
        if (this.primaryButton != null) {
            this.setContainedBinding(primaryButton);
        }
        if (this.secondaryButton != null) {
            this.setContainedBinding(secondaryButton);
        }
        // Lets a later lookup of the binding from its root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Must run last, after every field is assigned, because it touches all includes and
        // schedules the first executeBindings.
        this.invalidateAll();
    }

    static {
        // Sized to match the 21 slots passed to mapBindings. Index 0 (the root) includes the
        // toolbar layout at slot 3, and index 1 (the ConstraintLayout) includes eleven settings
        // layouts at slots 4–14. One switch row goes at slot 4, two seek bars at 5 and 6, and
        // eight single switches at 7–14.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"toolbar_header_widget"}, new int[] {3}, new int[] {R.layout.toolbar_header_widget});
        String[] settingsLayouts = new String[] {"layout_settings_switch", "layout_settings_seek_bar", "layout_settings_seek_bar", "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch",
                "layout_settings_single_switch", "layout_settings_single_switch", "layout_settings_single_switch"};
        // The three parallel arrays must keep the same length and order. The layout at position i
        // fills slot i + 4.
        sIncludes.setIncludes(1, settingsLayouts, new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[] {R.layout.layout_settings_switch, R.layout.layout_settings_seek_bar, R.layout.layout_settings_seek_bar, R.layout.layout_settings_single_switch,
                R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch,
                R.layout.layout_settings_single_switch, R.layout.layout_settings_single_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingsGaltaVanScrollView, 15);
        sViewsWithIds.put(R.id.verticalGuideline, 16);
        sViewsWithIds.put(R.id.settingsGaltaVanIntervalLabel, 17);
        sViewsWithIds.put(R.id.settingsGaltaVanIntervalSummary, 18);
        sViewsWithIds.put(R.id.horizontalBarrier, 19);
        sViewsWithIds.put(R.id.settingsGaltaVanCueLabel, 20);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 25 (0x2000000). Each mask in executeBindings includes that bit, so
            // every block runs, including the one-time labels, which need exactly this bit.
            this.dirtyFlags = 0x2000000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        // Without this, their own bound values would not be rebound when this flush runs.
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
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // collapse into one pass.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers use. Any set bit means work is
        // pending, even bits that no mask in executeBindings tests.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in a fixed order and returns at the first one that has pending work.
        if (this.toolbarHeader.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateView.hasPendingBindings()) {
            return true;
        }
        if (this.primaryButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (this.licenceFooterView.hasPendingBindings()) {
            return true;
        }
        if (this.licenceActionView.hasPendingBindings()) {
            return true;
        }
        if (this.licenceNameView.hasPendingBindings()) {
            return true;
        }
        if (this.licenceTitleView.hasPendingBindings()) {
            return true;
        }
        if (this.licenceHeaderView.hasPendingBindings()) {
            return true;
        }
        if (this.licenceLinkView.hasPendingBindings()) {
            return true;
        }
        if (this.licenceBodyView.hasPendingBindings()) {
            return true;
        }
        if (this.licenceIconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class uses the owner to observe this binding's LiveData. Each include gets the
        // same owner so that its own LiveData observers follow the same lifecycle.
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

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // variableId is ignored, so every variable set through this generic path is routed to
        // setViewModel, and the method always reports that it handled it.
        setViewModel((GaltaVanViewModel)(Object)model);
        return true;
    }

    @Override
    public final void setViewModel(GaltaVanViewModel viewModelData) {
        // The reference is stored before the bit is set, so a rebind triggered from another thread
        // sees the new model.
        this.viewModel = viewModelData;
        synchronized(this) {
            // Bit 24 (0x1000000) appears in every LiveData mask. A new model therefore re-reads
            // and re-registers all eleven LiveData fields but skips the bit-25-only label block.
            this.dirtyFlags |= 0x100_0000L;
        }
        notifyPropertyChanged(129);
        this.requestRebind();
    }

    // Marks the given dirty flag when an included layout reports a change of all its fields.
    private boolean onChangeIncludedBinding(ViewDataBinding binding, int fieldId, long flag) {
        // Only fieldId 0 marks the flag. Any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    // Marks the given dirty flag when an observed LiveData reports a change.
    private boolean onChangeLiveData(LiveData<?> data, int fieldId, long flag) {
        // Same rule as for included bindings: fieldId 0 sets the flag, and every other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each local field id n maps to bit 1 << n. For example, id 18 (pendingEvent) maps to
        // 0x40000. These ids must match the slot numbers passed to updateLiveDataRegistration in
        // executeBindings, or a LiveData change would set the wrong bit.
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x1L);
        case 1 :
            return onChangeIncludedBinding((SwitchRowBinding) obj, fieldId, 0x2L);
        case 2 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x4L);
        case 3 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x8L);
        case 4 :
            return onChangeIncludedBinding((SeekBarBinding) obj, fieldId, 0x10L);
        case 5 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x20L);
        case 6 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x40L);
        case 7 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x80L);
        case 8 :
            return onChangeLiveData((MutableLiveData<?>) obj, fieldId, 0x100L);
        case 9 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x200L);
        case 10 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x400L);
        case 11 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x800L);
        case 12 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x1000L);
        case 13 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x2000L);
        case 14 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x4000L);
        case 15 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x8000L);
        case 16 :
            return onChangeIncludedBinding((ToolbarBinding) obj, fieldId, 0x10000L);
        case 17 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x20000L);
        case 18 :
            return onChangeLiveData((MutableLiveData<?>) obj, fieldId, 0x40000L);
        case 19 :
            return onChangeLiveData((LiveData<?>) obj, fieldId, 0x80000L);
        case 20 :
            return onChangeLiveData((MutableLiveData<?>) obj, fieldId, 0x100000L);
        case 21 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x200000L);
        case 22 :
            return onChangeIncludedBinding((SwitchBinding) obj, fieldId, 0x400000L);
        case 23 :
            return onChangeIncludedBinding((SeekBarBinding) obj, fieldId, 0x800000L);
        }
        // An id outside 0–23 is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass sets fresh bits and triggers another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works against a single instance even if
        // setViewModel runs meanwhile.
        GaltaVanViewModel model = this.viewModel;
        // These stay null when their block is skipped. Each is used only under the same mask that
        // fills it, so a skipped block's null never reaches a setter.
        Boolean musicDuckingEnabledValue = null;
        Boolean announcementsEnabledValue = null;
        Boolean autoPauseEnabledValue = null;
        Boolean guidanceEnabledValue = null;
        MutableLiveData<Integer> speedSelectionValue = null;
        Boolean chimeEnabledValue = null;
        Boolean splitAlertsEnabledValue = null;
        Boolean hapticsEnabledValue = null;
        Boolean voiceCoachingEnabledValue = null;
        VoiceInterval spinnerItemValue = null;
        Boolean reminderEnabledValue = null;
        MutableLiveData<Integer> durationSelectionValue = null;

        // The union of all eleven LiveData masks. When only include bits are set, every LiveData
        // read is skipped.
        if ((dirtyFlags & 0x31e87e4L) != 0) {

            // Each block's mask is bit 25, bit 24 and its own slot bit. For example, 0x3000004
            // fires on invalidateAll, on a new view model, or when slot 2 changes.
            if ((dirtyFlags & 0x3000004L) != 0) {
                LiveData<Boolean> musicDuckingValue = null;
                if (model != null){
                    musicDuckingValue = model.musicDuckingEnabled;
                }
                // Runs even when the model is null, so a null LiveData drops the observer left
                // over from an earlier model.
                updateLiveDataRegistration(2, musicDuckingValue);

                // A LiveData that has never been set yields null here, and that null is passed on
                // to the setter below.
                if (musicDuckingValue != null) {
                    musicDuckingEnabledValue = musicDuckingValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                LiveData<Boolean> announcementsValue = null;
                if (model != null){
                    announcementsValue = model.announcementsEnabled;
                }
                updateLiveDataRegistration(5, announcementsValue);

                if (announcementsValue != null) {
                    announcementsEnabledValue = announcementsValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                LiveData<Boolean> autoPauseValue = null;
                if (model != null){
                    autoPauseValue = model.autoPauseEnabled;
                }
                updateLiveDataRegistration(6, autoPauseValue);

                if (autoPauseValue != null) {
                    autoPauseEnabledValue = autoPauseValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                LiveData<Boolean> guidanceEnabled = null;
                if (model != null){
                    guidanceEnabled = model.guidanceEnabled;
                }
                updateLiveDataRegistration(7, guidanceEnabled);

                if (guidanceEnabled != null) {
                    guidanceEnabledValue = guidanceEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                // The MutableLiveData itself, not its value, is kept and later passed to
                // secondaryButton.setProgress. The getValue result below is discarded.
                if (model != null){
                    speedSelectionValue = model.paceSelection;
                }
                updateLiveDataRegistration(8, speedSelectionValue);

                if (speedSelectionValue != null) {
                    speedSelectionValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                LiveData<Boolean> chimeValue = null;
                if (model != null){
                    chimeValue = model.chimeEnabled;
                }
                updateLiveDataRegistration(9, chimeValue);

                if (chimeValue != null) {
                    chimeEnabledValue = chimeValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                LiveData<Boolean> splitAlertsValue = null;
                if (model != null){
                    splitAlertsValue = model.splitAlertsEnabled;
                }
                updateLiveDataRegistration(10, splitAlertsValue);

                if (splitAlertsValue != null) {
                    splitAlertsEnabledValue = splitAlertsValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                LiveData<Boolean> hapticCuesValue = null;
                if (model != null){
                    hapticCuesValue = model.hapticsEnabled;
                }
                updateLiveDataRegistration(15, hapticCuesValue);

                if (hapticCuesValue != null) {
                    hapticsEnabledValue = hapticCuesValue.getValue();
                }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                LiveData<Boolean> voiceCoachingValue = null;
                if (model != null){
                    voiceCoachingValue = model.voiceCoachingEnabled;
                }
                updateLiveDataRegistration(17, voiceCoachingValue);

                if (voiceCoachingValue != null) {
                    voiceCoachingEnabledValue = voiceCoachingValue.getValue();
                }
            }
            // This is the same LiveData that spinnerListener writes to, which closes the two-way
            // loop: a model change moves the spinner, and a user choice updates the model.
            if ((dirtyFlags & 0x3040000L) != 0) {
                LiveData<VoiceInterval> p = null;
                if (model != null){
                    p = model.pendingEvent;
                }
                updateLiveDataRegistration(18, p);

                if (p != null) {
                    spinnerItemValue = p.getValue();
                }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                LiveData<Boolean> reminderValue = null;
                if (model != null){
                    reminderValue = model.countdownEnabled;
                }
                updateLiveDataRegistration(19, reminderValue);

                if (reminderValue != null) {
                    reminderEnabledValue = reminderValue.getValue();
                }
            }
            // As with paceSelection, the LiveData object is what reaches
            // primaryButton.setProgress, and the value read here is not kept.
            if ((dirtyFlags & 0x3100000L) != 0) {
                if (model != null){
                    durationSelectionValue = model.durationSelection;
                }
                updateLiveDataRegistration(20, durationSelectionValue);

                if (durationSelectionValue != null) {
                    durationSelectionValue.getValue();
                }
            }
        }
        // Runs only when invalidateAll has set bit 25: at construction and on later full
        // invalidations. It does not run on a view-model change alone, because these labels and
        // the listener do not depend on the model.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.licenceBodyView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_calories));
            this.licenceFooterView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_meters));
            this.licenceHeaderView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_heart_rate));
            this.licenceIconView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_workout_summary));
            this.licenceTitleView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_average_pace));
            this.licenceActionView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_time));
            this.licenceNameView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_current_pace));
            this.emptyStateView.setHeaderText(getRoot().getResources().getString(R.string.settings_audio_guidance_enable_summary));
            this.emptyStateView.setDescriptionText(getRoot().getResources().getString(R.string.settings_audio_guidance_enable_title));
            this.licenceLinkView.setLabel(getRoot().getResources().getString(R.string.settings_audio_guidance_audio_cues_stroke_rate));
            // Attaching the inverse listener here means it is installed once per full
            // invalidation, not on every model change.
            BindingAdapters.setSpinnerListener(this.themeSpinner, this.spinnerListener);
            this.primaryButton.setSubtitle(getRoot().getResources().getString(R.string.settings_audio_guidance_voice_speed_summary));
            this.toolbarHeader.setSubtitle(getRoot().getResources().getString(R.string.settings_audio_guidance_header));
            this.primaryButton.setTitle(getRoot().getResources().getString(R.string.settings_audio_guidance_voice_speed_title));
            this.secondaryButton.setTitle(getRoot().getResources().getString(R.string.settings_audio_guidance_voice_volume_title));
            this.secondaryButton.setSubtitle(getRoot().getResources().getString(R.string.settings_audio_guidance_voice_volume_summary));
        }
        // Each setter runs under the same mask as the block that read its value, so a checked
        // state is pushed only when its LiveData, the model or the full-rebind bit changed.
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.licenceIconView.setChecked(autoPauseEnabledValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.licenceHeaderView.setChecked(musicDuckingEnabledValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.licenceNameView.setChecked(reminderEnabledValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.licenceActionView.setChecked(splitAlertsEnabledValue);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.licenceBodyView.setChecked(chimeEnabledValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            this.licenceLinkView.setChecked(announcementsEnabledValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.licenceFooterView.setChecked(voiceCoachingEnabledValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            this.emptyStateView.setChecked(guidanceEnabledValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            // A null item is passed through unchanged when there is no model, no pendingEvent or
            // no value.
            BindingAdapters.setSelectedItem(this.themeSpinner, spinnerItemValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            this.licenceTitleView.setChecked(hapticsEnabledValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // durationSelection feeds primaryButton and paceSelection feeds secondaryButton, and
            // each is passed as the LiveData object.
            this.primaryButton.setProgress(durationSelectionValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            this.secondaryButton.setProgress(speedSelectionValue);
        }
        // These run on every pass, whatever the flags, so the labels and checked states set above
        // reach the included views in this same pass instead of waiting for each include's own
        // scheduled rebind.
        ViewDataBinding.executeBindingsOn(toolbarHeader);
        ViewDataBinding.executeBindingsOn(emptyStateView);
        ViewDataBinding.executeBindingsOn(primaryButton);
        ViewDataBinding.executeBindingsOn(secondaryButton);
        ViewDataBinding.executeBindingsOn(licenceFooterView);
        ViewDataBinding.executeBindingsOn(licenceActionView);
        ViewDataBinding.executeBindingsOn(licenceNameView);
        ViewDataBinding.executeBindingsOn(licenceTitleView);
        ViewDataBinding.executeBindingsOn(licenceHeaderView);
        ViewDataBinding.executeBindingsOn(licenceLinkView);
        ViewDataBinding.executeBindingsOn(licenceBodyView);
        ViewDataBinding.executeBindingsOn(licenceIconView);
    }
}

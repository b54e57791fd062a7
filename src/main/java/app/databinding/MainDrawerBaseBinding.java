/*
 * Abstract binding base for a drawer layout. It stores references to the drawer, the navigation
 * view, the content frame, text and image views, a mini map, a LakeView and several included
 * layouts, and it holds three backing view models. Subclasses supply the observable-slot count
 * through the constructor's flag and implement the three abstract setters. The protected
 * short-named helpers pass straight through to ViewDataBinding's updateLiveDataRegistration,
 * notifyPropertyChanged and requestRebind. No binding logic lives here; what each view shows
 * depends on the subclass's executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding5.ButtonBarBinding;
import app.config.ConfigHost;
import app.zenronor.ZenroNorViewModel;
import app.workout.pacer.AldeRexRootViewModel;

import com.ixravik.featurelake.views.LakeMiniMapView;
import com.ixravik.featurelake.views.LakeView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBaseBinding extends ViewDataBinding {

// Views
public final ImageView avatarImage;
/**
 * Included layouts arrive as their own binding objects: RaceUsersBaseBinding for the top and
 * bottom status blocks and RaceUserBaseBinding for four rows, so their inner views are reached
 * through these fields.
 */
public final RaceUsersBaseBinding bottomStatusBinding;
public final TextView captionText;
public final FrameLayout contentFrame;
public final DrawerLayout drawerLayout;
public final TextView firstLabelText;
public final TextView firstValueText;
public final TextView fifthLabelText;
public final TextView footerLabel;
public final TextView footerText;
public final TextView fourthLabelText;
public final ImageView lakeImage;
public final TextView lakeNameText;
public final TextView lakeStatusText;
public final LakeView lakeView;
/**
 * lakeStatus is also an included layout, held through ButtonBarBinding rather than as a plain
 * view.
 */
public final ButtonBarBinding lakeStatus;
public final RaceUserBaseBinding lastRowBinding;
public final LakeMiniMapView miniMap;
public final RaceUserBaseBinding middleRowBinding;
public final ImageView menuIcon;
public final RaceUserBaseBinding lowerRowBinding;
public final NavigationView navigationView;
public final TextView secondLabelText;
public final TextView secondValueText;
public final TextView sixthLabelText;
public final TextView subtitleText;
public final RaceUserBaseBinding topRowBinding;
public final RaceUsersBaseBinding topStatusBinding;
public final TextView thirdLabelText;
public final TextView thirdValueText;
public final TextView titleText;

// Backs
public AldeRexRootViewModel navigationState;
/**
 * This class never reads any of the three backing fields; rendering them belongs to the concrete
 * binding.
 */
public ConfigHost lakeState;
public ZenroNorViewModel mainState;

// Constructor
public MainDrawerBaseBinding( Object bindingComponent, View root, int flag, ImageView avatarImage, NavigationView navigationView, ImageView menuIcon, FrameLayout contentFrame, RaceUsersBaseBinding topStatusBinding, RaceUsersBaseBinding bottomStatusBinding, TextView titleText, TextView subtitleText, TextView footerText, TextView captionText, RaceUserBaseBinding topRowBinding, RaceUserBaseBinding middleRowBinding, LakeMiniMapView miniMap, LakeView lakeView, ImageView lakeImage, TextView lakeNameText, TextView lakeStatusText, RaceUserBaseBinding lowerRowBinding, TextView firstValueText, TextView secondValueText, TextView thirdValueText, RaceUserBaseBinding lastRowBinding, TextView firstLabelText, TextView secondLabelText, TextView thirdLabelText, TextView fourthLabelText, TextView fifthLabelText, TextView sixthLabelText, ButtonBarBinding lakeStatus, TextView footerLabel, DrawerLayout drawerLayout) {
    // flag goes to ViewDataBinding as the number of local observable slots. The view arguments
    // come in a different order from the field declarations, so match each one by name when
    // editing this call.
    super(bindingComponent, root, flag);
    this.avatarImage = avatarImage;
    this.navigationView = navigationView;
    this.menuIcon = menuIcon;
    this.contentFrame = contentFrame;
    this.topStatusBinding = topStatusBinding;
    this.bottomStatusBinding = bottomStatusBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.topRowBinding = topRowBinding;
    this.middleRowBinding = middleRowBinding;
    this.miniMap = miniMap;
    this.lakeView = lakeView;
    this.lakeImage = lakeImage;
    this.lakeNameText = lakeNameText;
    this.lakeStatusText = lakeStatusText;
    this.lowerRowBinding = lowerRowBinding;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.lastRowBinding = lastRowBinding;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.thirdLabelText = thirdLabelText;
    this.fourthLabelText = fourthLabelText;
    this.fifthLabelText = fifthLabelText;
    this.sixthLabelText = sixthLabelText;
    this.lakeStatus = lakeStatus;
    this.footerLabel = footerLabel;
    this.drawerLayout = drawerLayout;
    }

// Short names kept by the decompiled ZenroNorBinding and ZenroNorBinding2 for members of the
// data binding library, each mapped once here onto the real API.
/** TextBindingAdapters.setText is TextViewBindingAdapter.setText. */
protected static class TextBindingAdapters extends TextViewBindingAdapter {
    }

/** w(id, data) is updateLiveDataRegistration(id, data). */
protected final boolean w( int localFieldId, LiveData<?> observable) {
    // The slot id must lie within the count passed as flag; the library's boolean result is
    // returned unchanged.
    return updateLiveDataRegistration( localFieldId, observable);
    }

/** c(fieldId) is notifyPropertyChanged(fieldId). */
protected final void c( int fieldId) {
    // Forwards the id as given, so listeners of this binding receive it unchanged.
    notifyPropertyChanged( fieldId);
    }

/** q() is requestRebind(). */
protected final void q() {
    // Schedules executeBindings instead of running it at once, so several setter calls can share
    // one pass.
    requestRebind();
    }

// Backs
public abstract void setMainState( ZenroNorViewModel mainState);
public abstract void setLakeState( ConfigHost lakeState);
public abstract void setNavigationState( AldeRexRootViewModel navigationState);
}

package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the five pacer views. It has no variables and no observed fields, so the count passed to
 * super is 0.
 */
public abstract class PacerBaseBinding extends ViewDataBinding {
    public static final int STABILITY;
    @NonNull
    public final android.widget.ImageView iconBackground;
    @NonNull
    public final android.widget.ImageView paceboatIcon;
    @NonNull
    public final com.ixravik.featureworkoutscreens.views.PaceboatView leftPaceboat;
    @NonNull
    public final com.ixravik.featureworkoutscreens.views.PaceboatView rightPaceboat;
    @NonNull
    public final com.ixravik.featureworkoutscreens.views.PacerBackgroundView pacerBackground;

    static {
        // STABILITY is assigned only here, to 0.
        STABILITY = 0;
    }

    public PacerBaseBinding(Object _bindingComponent, View _root,
        android.widget.ImageView iconBackground,
        android.widget.ImageView paceboatIcon,
        com.ixravik.featureworkoutscreens.views.PaceboatView leftPaceboat,
        com.ixravik.featureworkoutscreens.views.PaceboatView rightPaceboat,
        com.ixravik.featureworkoutscreens.views.PacerBackgroundView pacerBackground
    ) {
        super(_bindingComponent, _root, 0);
        this.iconBackground = iconBackground;
        this.paceboatIcon = paceboatIcon;
        this.leftPaceboat = leftPaceboat;
        this.rightPaceboat = rightPaceboat;
        this.pacerBackground = pacerBackground;
    }

}

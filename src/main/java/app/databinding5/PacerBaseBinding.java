/*
 * Declares the five views of the pacer layout: two off-screen indicator images, two PaceboatViews
 * and a PacerBackgroundView. It also provides inflate, which inflates layout_pacer with the
 * default binding component. Subclasses fill the views through the constructor, and zero observed
 * fields are declared.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PacerBaseBinding extends ViewDataBinding {
    public static final int STABILITY;
    @NonNull
    public final android.widget.ImageView imagePacerPaceboatOffScreenIndicatorLeft;
    @NonNull
    public final android.widget.ImageView imagePacerPaceboatOffScreenIndicatorRight;
    @NonNull
    public final com.ixravik.featureworkoutscreens.views.PaceboatView paceboatPacerTarget;
    @NonNull
    public final com.ixravik.featureworkoutscreens.views.PaceboatView paceboatPacerUser;
    @NonNull
    public final com.ixravik.featureworkoutscreens.views.PacerBackgroundView pacerBackgroundPacer;

    static {
        STABILITY = 0;
    }

    /**
     * Parameter names differ from the fields: iconBackground fills the left indicator,
     * paceboatIcon the right indicator, leftPaceboat the target view and rightPaceboat the user
     * view.
     */
    public PacerBaseBinding(Object _bindingComponent, View _root,
        android.widget.ImageView iconBackground,
        android.widget.ImageView paceboatIcon,
        com.ixravik.featureworkoutscreens.views.PaceboatView leftPaceboat,
        com.ixravik.featureworkoutscreens.views.PaceboatView rightPaceboat,
        com.ixravik.featureworkoutscreens.views.PacerBackgroundView pacerBackground
    ) {
        super(_bindingComponent, _root, 0);
        this.imagePacerPaceboatOffScreenIndicatorLeft = iconBackground;
        this.imagePacerPaceboatOffScreenIndicatorRight = paceboatIcon;
        this.paceboatPacerTarget = leftPaceboat;
        this.paceboatPacerUser = rightPaceboat;
        this.pacerBackgroundPacer = pacerBackground;
    }

    @NonNull
    public static PacerBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot act as in LayoutInflater.inflate. The result is the binding
        // created for layout_pacer, cast to this type.
        return ViewDataBinding.<PacerBaseBinding>inflateInternal(inflater, com.ixravik.ergdata.R.layout.layout_pacer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}

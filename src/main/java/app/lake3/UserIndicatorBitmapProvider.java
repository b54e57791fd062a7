/*
 * Loads the user indicator drawable and rasterizes it at its intrinsic size. It scales it to a
 * square 1.3 times the lake thickness in pixels, or returns null when the drawable cannot be
 * loaded.
 */
package app.lake3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import com.ixravik.featurelake.views.LakeView;

public final class UserIndicatorBitmapProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final LakeView view;

    public UserIndicatorBitmapProvider(Context context, LakeView view) {
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Drawable drawable = androidx.core.content.ContextCompat
                .getDrawable(this.context, com.ixravik.ergdata.R.drawable.ic_lake_user_indicator);

        Bitmap scaled;
        if (drawable != null) {
            Drawable icon = drawable;
            Bitmap source = androidx.core.graphics.drawable.DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null);
            LakeBaseView lakeView = this.view;
            Context viewContext = this.context;
            // Example: a 50 px thickness gives 65×65; the int cast truncates, so 50.5 px gives 65
            // rather than 65.65.
            int size = (int) (LakeDimensions.dpToPx(lakeView.getLakeThickness(), viewContext) * 1.3F);
            scaled = Bitmap.createScaledBitmap(source, size, size, true);
        } else {
            scaled = null;
        }

        return scaled;
    }
}

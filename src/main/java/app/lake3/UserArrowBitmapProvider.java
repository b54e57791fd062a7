/*
 * Loads the user arrow drawable and rasterizes it at its intrinsic size. It scales it to a square
 * as wide as the lake thickness in pixels, or returns null when the drawable cannot be loaded.
 */
package app.lake3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import com.ixravik.featurelake.views.LakeView;

public final class UserArrowBitmapProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final LakeView view;

    public UserArrowBitmapProvider(Context context, LakeView view) {
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Drawable drawable = androidx.core.content.ContextCompat
                .getDrawable(this.context, com.ixravik.ergdata.R.drawable.ic_lake_user_arrow);

        Bitmap scaled;
        if (drawable != null) {
            Drawable icon = drawable;
            Bitmap source = androidx.core.graphics.drawable.DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null);
            LakeBaseView lakeView = this.view;
            Context viewContext = this.context;
            // Both sides get the same size, so the aspect ratio is not kept: a 40×60 source with a
            // 50 px thickness becomes 50×50.
            int size = (int) LakeDimensions.dpToPx(lakeView.getLakeThickness(), viewContext);
            scaled = Bitmap.createScaledBitmap(source, size, size, true);
        } else {
            scaled = null;
        }

        return scaled;
    }
}

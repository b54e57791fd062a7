/*
 * Loads the flag drawable and rasterizes it at its intrinsic size. It scales the result to 80% of
 * the lake view's thickness in pixels, keeping the aspect ratio. It returns null when the drawable
 * cannot be loaded.
 */
package app.lake3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import com.ixravik.featurelake.views.LakeView;

public final class FlagBitmapProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final LakeView view;

    public FlagBitmapProvider(Context context, LakeView view) {
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Drawable drawable = androidx.core.content.ContextCompat
                .getDrawable(this.context, com.ixravik.ergdata.R.drawable.ic_lake_flag);

        Bitmap scaled;
        if (drawable != null) {
            Drawable icon = drawable;
            // The view's thickness is read on each invoke, so the size follows the value set by
            // the latest onSizeChanged.
            Bitmap source = androidx.core.graphics.drawable.DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null);
            LakeBaseView lakeView = this.view;
            Context viewContext = this.context;
            // keep the flag's aspect ratio
            float ratio = (float) source.getHeight() / (float) source.getWidth();
            // Example: a 40×60 source gives ratio 1.5, and a 50 px thickness gives width 40 and
            // height 60. The int casts truncate.
            int width = (int) (LakeDimensions.dpToPx(lakeView.getLakeThickness(), viewContext) * 0.8F);
            int height = (int) ((float) width * ratio);
            scaled = Bitmap.createScaledBitmap(source, width, height, true);
        } else {
            scaled = null;
        }

        return scaled;
    }
}

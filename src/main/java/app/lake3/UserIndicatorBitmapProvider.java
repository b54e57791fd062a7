package app.lake3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.e1_2;

import com.ixravik.featurelake.views.LakeView;

public final class UserIndicatorBitmapProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final LakeView view;

    public UserIndicatorBitmapProvider(Context context, LakeView view) {
        super(0);
        this.context = context;
        this.view = view;
    }

    /**
     * Same as the arrow but 1.3 times larger, so 20 becomes 26 square. Returns null when the
     * drawable is missing, and a size truncated to 0 makes createScaledBitmap throw.
     */
    @Override
    public final Object invoke() {
        Drawable drawable = m2.a_2.c_2
                .b(this.context, com.ixravik.ergdata.R.drawable.ic_lake_user_indicator);

        Bitmap scaled;
        if (drawable != null) {
            Drawable icon = drawable;
            Bitmap source = d0.y2_2.G(icon);
            LakeBaseView lakeView = this.view;
            Context viewContext = this.context;
            int size = (int) (e1_2.J(lakeView.getLakeThickness(), viewContext) * 1.3F);
            scaled = Bitmap.createScaledBitmap(source, size, size, true);
        } else {
            scaled = null;
        }

        return scaled;
    }
}

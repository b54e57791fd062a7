/*
 * Shared Function0 whose invoke returns a new Paint with bitmap filtering on, so scaled bitmaps
 * drawn with it are smoothed.
 */
package app.lake3;

import android.graphics.Paint;

public final class FilteredPaintProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FilteredPaintProvider instance = new FilteredPaintProvider();

    public FilteredPaintProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        return paint;
    }
}

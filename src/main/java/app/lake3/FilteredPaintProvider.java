package app.lake3;

import android.graphics.Paint;

public final class FilteredPaintProvider extends kr.l_2 implements jr.a_2 {
    public static final FilteredPaintProvider instance = new FilteredPaintProvider();

    public FilteredPaintProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Filtering smooths bitmaps drawn scaled. A new Paint is returned on every invoke().
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        return paint;
    }
}

/*
 * Abstract view that draws a lake outline plus a start marker and an optional flag, rotated to the
 * path's direction at its start. initLake must run before layout: it supplies the Path, shows the
 * view and builds the RaceTrack. onSizeChanged then scales and centres that same Path in place and
 * sets the lake thickness from the height. It also reads the start point and heading through the
 * RaceTrack's PathMeasure, which onDraw uses. Subclasses supply every size, paint and bitmap.
 */
package app.lake3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;


import app.animation.RaceTrack;

public abstract class LakeBaseView extends View {
    public RaceTrack lakeManager;
    public Path lakePath;
    /**
     * Degrees the marker and flag are turned by around startPoint.
     */
    public float rotation;
    /**
     * Path start as [x, y] in view pixels; (0, 0) until onSizeChanged has a RaceTrack.
     */
    public float[] startPoint;
    /**
     * 0 until the first onSizeChanged; the bitmap and paint providers read it to size their
     * output.
     */
    public float lakeThickness;
    public int lakeLength;

    public final RaceTrack getLakeManager() {
        return lakeManager;
    }

    public final float getLakeThickness() {
        return lakeThickness;
    }

    public final void setLakeThickness(float i) {
        lakeThickness = i;
    }

    public abstract float getLakeWidthFactor();

    public abstract float getStartWidth();

    public abstract float getStartThickness();

    public abstract float getStartRadius();

    public abstract Paint getLakePaint();

    public abstract Paint getStartPaint();

    public abstract Paint getStartStrokePaint();

    public abstract Bitmap getFlagBitmap();

    public abstract Paint getBitmapPaint();

    public final int getLakeLength() {
        return lakeLength;
    }

    public final void setLakeLength(int i) {
        lakeLength = i;
    }

    public LakeBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LakeBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startPoint = new float[2];
        lakeLength = 1000;
        // Hidden until initLake gives it a path to draw.
        this.setVisibility(GONE);
    }

    public final void initLake(Path lake, int length) {
        lakePath = lake;
        lakeLength = length;
        this.setVisibility(VISIBLE);
        // Built after lakePath is assigned, from the same Path object that onSizeChanged later
        // scales and moves in place.
        lakeManager = new RaceTrack(lakePath, lakeLength);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(lakePath, getLakePaint());
        float[] pts = startPoint;
        float x = pts[0];
        float y = pts[1];
        // The save/restore pair confines the rotation to the marker and flag; the lake path drawn
        // above stays unrotated.
        canvas.save();
        canvas.rotate(rotation, x, y);
        // Fill first, then the optional outline on top.
        drawStartMarker(canvas, x, this, y, getStartPaint());

        Paint pt = getStartStrokePaint();
        if (pt != null) {
            drawStartMarker(canvas, x, this, y, pt);
        }

        Bitmap flagBitmap = getFlagBitmap();
        if (flagBitmap != null) {
            // The flag's left edge is 1.2 start widths left of the start and its bottom sits on y.
            // For example, x 100 with startWidth 10 gives a left edge at 88.
            canvas.drawBitmap(flagBitmap, x - getStartWidth() * 1.20F, y - flagBitmap.getHeight(), getBitmapPaint());
        }

        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF bounds = new RectF();
        lakePath.computeBounds(bounds, false);
        float lakeWidth = bounds.right - bounds.left;
        float lakeHeight = bounds.bottom - bounds.top;
        
        // Example: height 400 with a width factor of 20 gives a thickness of 20.
        lakeThickness = h / getLakeWidthFactor();

        Context context;

        // fit the lake along its limiting side, leaving a margin and room for the lake stroke
        float scale = w / lakeWidth < h / lakeHeight
                ? (w - LakeDimensions.dpToPx(20, (context = this.getContext())) - LakeDimensions.dpToPx(lakeThickness, (context = this.getContext())))
                    / (bounds.right - bounds.left)
                : (h - LakeDimensions.dpToPx(20, (context = this.getContext())) - LakeDimensions.dpToPx(lakeThickness, (context = this.getContext())))
                    / (bounds.bottom - bounds.top);
        // Example: bounds of 100×50 in a 1000×400 view give 10 against 8, so the height limits.
        // Then scale = (400 − dpToPx(20) − dpToPx(thickness)) / 50.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        lakePath.transform(matrix);
        // Measured again after scaling, so the centring uses the scaled size.
        bounds = new RectF();
        lakePath.computeBounds(bounds, false);
        lakeWidth = bounds.right - bounds.left;
        lakeHeight = bounds.bottom - bounds.top;
        // Shifts by half the spare space: w 1000 with a scaled width of 600 gives 200. w/2 is
        // integer division.
        lakePath.offset(
            w/2 - lakeWidth/2,
            h/2 - lakeHeight/2);
            
        // Without a RaceTrack, startPoint and rotation keep their previous values.
        if (lakeManager != null) {
            float[] firstPoint = new float[2];
            lakeManager.getPathMeasure().getPosTan(0F, firstPoint, null);
            startPoint = firstPoint;

            float[] secondPoint = new float[2];
            // Tangent (1, 0) gives 0° + 90 = 90°, and (0, 1) gives 180°, turning the marker across
            // the path.
            lakeManager.getPathMeasure().getPosTan(0F, null, secondPoint);
            // the start marker lies across the path direction at its start
            rotation = (float) (Math.atan2(secondPoint[1], secondPoint[0])
                            * (double) 180.0F / 3.141592653589793D) + 90.0F;
        }
    }

    /**
     * Rounded rectangle centred on (x, y), 2×startWidth wide and 2×startThickness tall, with
     * startRadius corners. The caller's canvas rotation orients it.
     */
    public static void drawStartMarker(Canvas canvas, float x, LakeBaseView view, float y, Paint paint) {
        canvas.drawRoundRect(
                x - view.getStartWidth(),
                 y + view.getStartThickness(),
                x + view.getStartWidth(),
                y - view.getStartThickness(),
                view.getStartRadius(),
                view.getStartRadius(),
                paint
        );
    }
}

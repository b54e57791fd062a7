package app.navbar;

import android.graphics.drawable.Drawable;

import app.core.Unit;
import app.functions.Callback;
import app.imageload.ImageLoadListener;

/**
 * Runs onReady only when a resource arrives; a failed load triggers nothing.
 */
public final class ResourceReadyListener implements ImageLoadListener<Drawable> {
    public final Callback<Unit> onReady;

    public ResourceReadyListener(Callback<Unit> callback) {
        this.onReady = callback;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // The cast comes first, so a non-Drawable resource throws before onReady runs.
        Drawable resource = (Drawable) obj;
        this.onReady.invoke();
    }

    @Override
    public final boolean onLoadFailed() {
        return false;
    }
}

package app.navbar;

import android.graphics.drawable.Drawable;

import app.core.Unit;
import app.functions.Callback;
import app.imageload.ImageLoadListener;

/**
 * Runs onFailure only when a load fails; a ready resource triggers nothing.
 */
public final class LoadFailedListener implements ImageLoadListener<Drawable> {
    public final Callback<Unit> onFailure;

    public LoadFailedListener(Callback<Unit> callback) {
        this.onFailure = callback;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // A non-Drawable resource throws ClassCastException here.
        Drawable resource = (Drawable) obj;
    }

    @Override
    public final boolean onLoadFailed() {
        this.onFailure.invoke();
        return false;
    }
}

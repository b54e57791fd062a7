package app.navbar;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Glide drawable listener that runs its callback when a resource is ready and ignores failures.
 * Glide calls this before delivering the drawable to the target, so the callback runs just ahead
 * of display. Both methods return false, keeping Glide's default handling; on failure the callback
 * never runs.
 */
public final class ResourceReadyListener implements RequestListener<Drawable> {
    public final Function0<Unit> onReady;

    public ResourceReadyListener(Function0<Unit> callback) {
        this.onReady = callback;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) obj;
        this.onReady.invoke();
        // false lets Glide put the resource into the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}

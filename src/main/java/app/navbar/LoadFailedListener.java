package app.navbar;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Glide drawable listener that runs its callback only when a load fails and does nothing extra
 * on success. Returning false from onLoadFailed leaves Glide's own failure handling in place, so
 * the target still gets its error callback after the callback runs.
 */
public final class LoadFailedListener implements RequestListener<Drawable> {
    public final Function0<Unit> onFailure;

    public LoadFailedListener(Function0<Unit> callback) {
        this.onFailure = callback;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) obj;
        // false lets Glide put the resource into the target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.onFailure.invoke();
        return false;
    }
}

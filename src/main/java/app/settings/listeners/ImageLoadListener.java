package app.settings.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featuresettings.main.fragments.SettingsFragment;

/**
 * Listener of the settings screen's profile-photo request (see ProfileImageObserver, which posts
 * Resource.Loading to the view model's photoSaveState before the request starts).
 * Inferred from callers: the request's outcome ends that loading state, Success(true) when the
 * image is ready and Error with the load failure otherwise; returning false lets Glide show the
 * image (or its error drawable) as usual.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final SettingsFragment fragment;

    public ImageLoadListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Throwable error = e != null ? e : new IllegalStateException("Image load failed");
        this.fragment.getViewModel().photoSaveState.setValue(new Resource.Error<>(error));
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.fragment.getViewModel().photoSaveState.setValue(new Resource.Success<>(Boolean.TRUE));
        return false;
    }
}

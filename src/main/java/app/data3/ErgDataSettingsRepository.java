package app.data3;

import kotlin.coroutines.Continuation;

import com.ixravik.domain.models.settings.ErgDataSettings;

/**
 * Both calls deliver ErgDataSettings through the continuation, and save also reports settings
 * back.
 */
public interface ErgDataSettingsRepository {
    Object loadErgDataSettings(Continuation<? super ErgDataSettings> continuation);

    Object saveErgDataSettings(ErgDataSettings ergDataSettings, Continuation<? super ErgDataSettings> continuation);
}

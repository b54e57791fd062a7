/*
 * A Dagger factory that combines four providers into a new object on each get() call, with the
 * variant picking the target type. In one case the first to fourth providers supply a
 * WorkoutOfTheDayRepository, a SimpleDateFormat, a Date and a FavoriteWodStore. In the other they
 * supply a Context, a SettingsStore, an AudioManager and a TextToSpeechFactory.
 */
package app.data2;

import android.content.Context;
import android.media.AudioManager;

import app.data.FavoriteWodStore;
import app.data.SettingsStore;
import app.data3.WorkoutOfTheDayRepository;
import app.speech.GaltaVanPlayer;
import dagger.internal.Factory;
import javax.inject.Provider;
import speech.TextToSpeechFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class MultiProvider implements Factory {
    // Selects which dependency this factory builds.
    public final int variant;
    public final Provider firstDependency;
    public final Provider fourthDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;

    public MultiProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.variant = i;
        this.firstDependency = provider;
        this.secondDependency = provider2;
        this.thirdDependency = provider3;
        this.fourthDependency = provider4;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        // The locals rename the fields by position. provider is the fourth dependency and
        // provider2 to provider4 are the first to third, so provider feeds the last constructor
        // argument in both branches.
        final Provider provider = this.fourthDependency;
        Provider provider2 = this.firstDependency;
        Provider provider3 = this.secondDependency;
        Provider provider4 = this.thirdDependency;
        // Variant 0 builds WorkoutOfTheDayRepositoryImpl; any other value builds GaltaVanPlayer.
        // Providers are resolved first to fourth, and each must supply the type cast for the
        // chosen variant.
        switch (i) {
            case 0:
                WorkoutOfTheDayRepository workoutOfTheDayRepository = (WorkoutOfTheDayRepository) provider2.get();
                SimpleDateFormat format = (SimpleDateFormat) provider3.get();
                // The Date comes from a provider, so the date used is whatever that binding
                // supplies when get() runs, not a clock read here.
                Date workoutOfTheDayDate = (Date) provider4.get();
                FavoriteWodStore wodPreferences = (FavoriteWodStore) provider.get();
                return new WorkoutOfTheDayRepositoryImpl(workoutOfTheDayRepository, format, workoutOfTheDayDate, wodPreferences);
            default:
                Context context = (Context) provider2.get();
                SettingsStore settingsStore = (SettingsStore) provider3.get();
                AudioManager audioManager = (AudioManager) provider4.get();
                final TextToSpeechFactory textToSpeechFactory = (TextToSpeechFactory) provider.get();
                return new GaltaVanPlayer(context, settingsStore, audioManager, textToSpeechFactory);
        }
    }
}

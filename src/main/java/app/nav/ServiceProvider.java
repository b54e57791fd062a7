/*
 * Supplies, through a Dagger Factory, one of three objects chosen by index when get() runs: a
 * MainNavigator wrapping the provided activity, a log-details table handler built from a label
 * size provider, or a fixed list of three JSON adapters. Nothing is cached, so each get() call
 * builds a fresh object.
 */
package app.nav;

import app.labels.SplitTableSizeProvider;
import app.alderex.SettingsFetchState;

import com.ixravik.domain.adapters.WodFavoriteInfoJsonAdapter;
import com.ixravik.domain.adapters.WorkoutAdapter;
import com.ixravik.domain.adapters.WorkoutIntervalStateAdapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

import workout.logdetails.table.DefaultWorkoutLogDetailsTableHandler;

/**
 * index decides what get() builds and how dependency is cast. 0 expects a provider of
 * AppCompatActivity, and 1 a provider of SplitTableSizeProvider. Any other value expects a
 * SettingsFetchState. A mismatched dependency fails with ClassCastException.
 */
public final class ServiceProvider implements Factory {

    public final int index;
    public final Object dependency;

    public ServiceProvider(int index, Object dependency) {
        this.index = index;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // The activity is fetched from the provider on each get(), not at construction.
                Provider activityProvider = (Provider) dependency;
                AppCompatActivity activity = (AppCompatActivity) activityProvider.get();
                return new MainNavigator(activity);
            case 1:
                Provider provider = (Provider) dependency;
                SplitTableSizeProvider labelSizeProvider = (SplitTableSizeProvider) provider.get();
                return new DefaultWorkoutLogDetailsTableHandler(labelSizeProvider);
            default:
                SettingsFetchState module = (SettingsFetchState) dependency;
                // A null dependency throws NullPointerException here, even though the module is
                // not read further.
                module.getClass();
                // The list keeps this order: workout, interval state, then favourite info adapter.
                return CollectionsKt.listOf(WorkoutAdapter.INSTANCE, WorkoutIntervalStateAdapter.INSTANCE, WodFavoriteInfoJsonAdapter.INSTANCE);
        }
    }

}

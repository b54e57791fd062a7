package com.ixravik.featureworkoutscreens.di

import com.ixravik.featureworkoutscreens.services.AldeRexService

/**
 * Implemented by the application: fills the workout service's dependencies when it is created.
 */
interface WorkoutScreenServiceComponentProvider {
    fun provideServiceComponent(service: AldeRexService)
}

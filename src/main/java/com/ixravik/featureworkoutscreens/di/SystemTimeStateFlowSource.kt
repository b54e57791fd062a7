package com.ixravik.featureworkoutscreens.di

import android.content.Context
import android.text.format.DateFormat
import app.auth3.StateFlowSource
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The time of day for the workout screens' time-of-day cell (WorkoutRowingDataHandler.systemTime):
 * the current time formatted as the system formats it ("10:30 AM", or "22:30" in 24-hour format),
 * refreshed every second while the cell is observed.
 */
// Inferred from callers: the cell reads this StateFlow's values as Strings and splits them into the
// time and the AM/PM part (ui.time.SystemTimeSplitter).
class SystemTimeStateFlowSource(context: Context, scope: CoroutineScope) : StateFlowSource {
    private val format = DateFormat.getTimeFormat(context)

    private val time: StateFlow<String> = flow {
        while (true) {
            emit(format.format(Date()))
            delay(1_000L)
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), format.format(Date()))

    override fun getStateFlow(): StateFlow<String> = time
}

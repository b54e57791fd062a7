package app.delay

import com.ixravik.domain.models.Value

import app.auth3.DurationSource

import app.domain.LakeHubRepository

/**
 * Receives a timestamp from the system when a new loop update arrives.
 * Subtracts that value from the previous timestamp, where the result
 * represents the delay, while taking into account the expected
 * loop update interval of 1000ms
 */
class DefaultLoopUpdateDelayMeasurer(
    val systemTimestampProvider: DurationSource,
    lakeHubRepository: LakeHubRepository,
) : ValueSource<DelayMappingFlow> {
    /**
     * Starts as NoData so the first update emits Elapsed.Empty. DelayMappingCollector overwrites
     * it, and every collector of the flow shares it.
     */
    var lastTimestamp: Value<Long> = Value.NoData()
    private val delayFlow = DelayMappingFlow(
        upstream = lakeHubRepository.observeEvents() as kotlinx.coroutines.flow.Flow<com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse>,
        measurer = this,
    )

    /**
     * Always the same flow instance, built once with this measurer.
     */
    override fun get(): DelayMappingFlow {
        return delayFlow
    }
}

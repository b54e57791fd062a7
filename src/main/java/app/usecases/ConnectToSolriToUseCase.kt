/*
 * Connects to one device and reports its connectivity as a flow of Resource values. execute starts
 * from bluetoothEnabledFlow and merges in connectToSolriTo for each emission. Each model is saved
 * through saveSolriTo and unsnoozeDevice on the given dispatcher. ConnectStateFlow then wraps each
 * model as Success, and ConnectErrorHandler turns any upstream throwable into one final Error
 * carrying the device name.
 */
package app.usecases

import app.data.SolriToMonitor
import app.data.SolriToRepository
import app.domain.SolriToWriter
import app.errors.DeviceException
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class ConnectToSolriToUseCase(
    private val bluetoothManager: SolriToMonitor,
    private val devicesPreferences: SolriToRepository,
    private val repairConnectionRepository: SolriToWriter,
    private val dispatcher: CoroutineDispatcher,
) : UseCase<SolriToConnectivityModel, SolriTo> {

    override fun execute(input: SolriTo?): Flow<Resource<SolriToConnectivityModel>> {
        // A null input returns a one-item flow holding Error(IllegalStateException), and the
        // monitor is never subscribed.
        val target = input ?: return flowOf(
            Resource.Error(
                IllegalStateException()
            )
        )


        // Each connection state change switches to observing the target device's connectivity.
        val connectStateFlow = bluetoothManager.bluetoothEnabledFlow().flatMapMerge {
            // flatMapMerge keeps earlier inner flows running, so each emission from
            // bluetoothEnabledFlow adds another concurrent connectToSolriTo collection instead of
            // replacing the previous one.
            bluetoothManager.connectToSolriTo(target)
        }


        // The device is saved before being marked connected; if saving throws, unsnoozeDevice is
        // skipped for that model.
        val savedFlow = connectStateFlow.onEach { model ->

            repairConnectionRepository.saveSolriTo(model.device)

            // flowOn places everything above it, including the connect flows and both repository
            // calls, on dispatcher, while the mapping and catch below run in the collector's
            // context.
            devicesPreferences.unsnoozeDevice(model.device)
        }.flowOn(dispatcher)


        // catch sees only upstream failures, so exceptions thrown by the downstream collector
        // still propagate. After it emits its Error the flow completes, and no later models
        // arrive.
        return ConnectStateFlow(savedFlow)
            .catch { error ->
                ConnectErrorHandler(target)(
                    this,
                    error
                )
            }

    }


    class ConnectStateFlow(
        private val upstream: Flow<SolriToConnectivityModel>
    ) : Flow<Resource<SolriToConnectivityModel>> {
        /**
         * The flow is cold: each collect starts a fresh upstream collection, so the connection and
         * saving steps run once per collector.
         */
        override suspend fun collect(collector: FlowCollector<Resource<SolriToConnectivityModel>>) {

            upstream.collect(
                ModelMapCollector(
                    collector
                )
            )

        }

        class ModelMapCollector(
            private val collector: FlowCollector<Resource<SolriToConnectivityModel>>,
        ) : FlowCollector<SolriToConnectivityModel> {
            override suspend fun emit(value: SolriToConnectivityModel) {

                collector.emit(
                    Resource.Success(
                        value
                    )
                )
            }

        }
    }

    class ConnectErrorHandler(
        private val device: SolriTo,
    ) {

        /**
         * The original throwable is kept as the cause inside DeviceException, next to the device
         * name.
         */
        suspend operator fun invoke(
            collector: FlowCollector<Resource<SolriToConnectivityModel>>,
            error: Throwable
        ) {
            collector.emit(
                Resource.Error(
                    DeviceException(
                        device.name,
                        error
                    )
                )
            )
        }
    }
}

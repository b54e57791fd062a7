package app.usecases

import app.errors.DefaultException
import com.ixravik.domain.models.wrappers.Resource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// A use case whose work throws ends its flow with one Resource.Error, so the collector learns of the
// failure instead of seeing the flow end with nothing.
class FlowErrorHandlersTest {
    private val failure = IllegalStateException("the PM is gone")

    // Every call fails: a flow-returning call gives a flow that throws when collected.
    private inline fun <reified T> failing(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (Flow::class.java.isAssignableFrom(method.returnType)) flow<Any> { throw failure } else throw failure
    } as T

    @Test
    fun aFailedPmDateReadEndsInAnError() = runBlocking {
        val results = BluetoothSessionUseCase(failing(), Dispatchers.Unconfined).execute(Unit).toList()
        assertEquals(1, results.size)
        assertTrue((results[0] as Resource.Error<*>).error is DefaultException)
    }

    @Test
    fun aFailedLogOutStepEndsInItsError() = runBlocking {
        val results = LogOutUseCase(failing(), failing(), failing(), failing(), failing(),
            ClearAppSettingsUseCase(failing(), failing(), failing(), failing()), failing(), failing(), Dispatchers.Unconfined).execute(Unit).toList()
        assertEquals(1, results.size)
        assertEquals(failure.message, (results[0] as Resource.Error<*>).error.message)
    }

    @Test
    fun aFailedForceCurveReadEndsInItsError() = runBlocking {
        val results = GetForceCurveDataUseCase(failing()).execute(Unit).toList()
        assertEquals(1, results.size)
        assertEquals(failure.message, (results[0] as Resource.Error<*>).error.message)
    }
}

package app.core3

import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import okhttp3.Dns
import okio.Sink
import okio.Source
import okio.sink
import okio.source
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException

/**
 * Shared helpers for channels, reflection, JSON, sockets and DNS lookup.
 */
object MiscUtils : Dns {

    /**
     * Performs DNS lookup for [hostname], returning all matching addresses.
     */
    override fun lookup(hostname: String): List<InetAddress> {

        try {
            val addresses = InetAddress.getAllByName(hostname)
            return addresses.toList()
        } catch (e: NullPointerException) {
            // Rethrows an NPE from the lookup as UnknownHostException, with the NPE as its cause,
            // so callers handle a single lookup failure type.
            val unknown = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknown.initCause(e)
            throw unknown
        }
    }

    /**
     * Creates a channel with the given [capacity] and [onBufferOverflow] behaviour.
     */
    fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<E> =
        // The capacity cases (rendezvous, conflated, unlimited, buffered, fixed) are those of the
        // coroutines library's own Channel factory.
        Channel(capacity, onBufferOverflow)

    /**
     * Compares two [Comparable] values, handling null by ordering null first.
     *
     * Null is considered less than any other value. Non-null values are compared
     * using their natural ordering.
     */
    fun <T : Comparable<T>> compareNullable(left: T?, right: T?): Int = when {
        // This also covers both being null, so the next two branches see exactly one null.
        left === right -> 0
        left == null -> -1
        right == null -> 1
        else -> left.compareTo(right)
    }

    /**
     * Wraps a throwable into a [yq.j_2.a_2] failure value.
     */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun toFailure(exception: Throwable): Any = createFailure(exception)

    /**
     * Returns the runtime JVM class of objects of this type.
     * For class types, returns the class itself.
     * For type parameters, calculates the erasure of a chosen upper bound.
     * For other types throws [ur.p0_2].
     *
     * @throws ur.p0_2 If this type cannot be represented as a class on JVM
     */
    fun erasureOfType(type: KClassifier): KClass<*> {
        if (type is KClass<*>) return type
        if (type !is KTypeParameter) throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")

        val upperBounds = type.upperBounds
        // Prefer the first bound whose classifier is a class that is neither an interface nor an
        // annotation class, else the first bound
        val upperBound = upperBounds.firstOrNull {
            val cls = it.classifier as? KClass<*>
            cls != null && !cls.java.isInterface && !cls.java.isAnnotation
        } ?: upperBounds.firstOrNull()

        // With no upper bounds at all, the erasure is Any.
        return upperBound?.jvmErasure ?: Any::class
    }


    /**
     * Returns the runtime JVM class for objects of this type.
     *
     * @throws KotlinReflectionInternalError If this type cannot be represented as a class on JVM
     */
    val KType.jvmErasure: KClass<*>
        get() = this.classifier?.let { erasureOfType(it) }
            ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")


    /**
     * Returns the low byte of [code] when it is 1 or 2, otherwise 1.
     */
    fun sanitizeMode(code: Int): Int {
        // Example: 0x102 masks to 2 and is kept, while 0, 3 and 0x103 all give 1.
        val mask = code and 0xFF
        return if (mask != 1 && mask != 2) 1 else mask
    }



    /**
     * Serializes [value] to a JSON string using Moshi.
     */
    fun toJsonString(value: List<*>): String {
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())
        return builder.build().adapter(List::class.java).toJson(value)
    }

    /**
     * Returns true when [e] has a cause and its message contains "getsockname failed".
     */
    fun isGetsockNameFailure(e: AssertionError): Boolean =
        e.cause != null &&
            e.message?.contains("getsockname failed") == true

    /**
     * Parses a JSON list of interval templates.
     * Returns an empty list when the JSON holds null.
     */
    fun parseTemplateList(templateListJson: String): List<IntervalTemplateEntity> {
        // The element type is passed along with List, so the adapter is built for a list of
        // IntervalTemplateEntity.
        val listType = Types.newParameterizedType(List::class.java, IntervalTemplateEntity::class.java)
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())
        val list: List<IntervalTemplateEntity>? = builder.build().adapter<List<IntervalTemplateEntity>>(listType).fromJson(templateListJson)
        return list ?: emptyList()
    }

    @Throws(IOException::class)
    fun openSocketSink(socket: Socket): Sink {
        // okio's Socket.sink() wraps the stream in a socket timeout, as this helper did.
        return socket.sink()
    }

    @Throws(IOException::class)
    fun openSocketSource(socket: Socket): Source {
        return socket.source()
    }

    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun throwOnFailure(result: Any?) {
        // Any value that is not a failure, including null, returns normally.
        if (result is Result.Failure) throw result.exception
    }

}

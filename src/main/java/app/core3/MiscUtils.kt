package app.core3

import app.config.ConfigProvider
import com.ixravik.functionalitydatabaseroom.deafult.entities.favorites.IntervalTemplateEntity
import tu.n_2
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException

/**
 * Shared helpers for channels, reflection, JSON, sockets and DNS lookup.
 */
object MiscUtils : EditTextWithLabelBinding, n_2 {

    override fun getSystemProxies(): Any {
        return ConfigProvider.instance.get().value()
    }

    /**
     * Performs DNS lookup for [hostname], returning all matching addresses.
     */
    override fun b(hostname: String): List<InetAddress> {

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
    fun <E> createChannel(capacity: Int = 0, onBufferOverflow: eu.e_2 = eu.e_2.SUSPEND): eu.a_2<E> =
        when (capacity) {
            // Zero capacity gives eu.u_2 only with SUSPEND. Any other overflow policy gets a
            // one-slot eu.d_2 instead.
            0 -> if (onBufferOverflow == eu.e_2.SUSPEND) eu.u_2(null) else eu.d_2(1, onBufferOverflow, null)
            // conflated
            -1 -> {
                require(onBufferOverflow == eu.e_2.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                eu.m_2(null)
            }
            // onBufferOverflow is ignored for this capacity.
            Int.MAX_VALUE -> eu.n_2(null)
            -2 -> eu.d_2(if (onBufferOverflow == eu.e_2.SUSPEND) eu.f_2.a_2.b else 1, onBufferOverflow, null)
            else -> if (capacity == 1 && onBufferOverflow == eu.e_2.DROP_OLDEST) {
                // Capacity 1 with DROP_OLDEST builds the same eu.m_2 as capacity -1.
                eu.m_2(null)
            } else {
                eu.d_2(capacity, onBufferOverflow, null)
            }
        }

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
    fun toFailure(exception: Throwable): yq.j_2.a_2 = yq.j_2.a_2(exception)

    /**
     * Returns the runtime JVM class of objects of this type.
     * For class types, returns the class itself.
     * For type parameters, calculates the erasure of a chosen upper bound.
     * For other types throws [ur.p0_2].
     *
     * @throws ur.p0_2 If this type cannot be represented as a class on JVM
     */
    fun erasureOfType(type: rr.e_2): rr.d_2 {
        if (type is rr.d_2) return type
        if (type !is rr.o) throw ur.p0_2("Cannot calculate JVM erasure for type: $type")

        val upperBounds = type.upperBounds
        // Prefer the first bound whose classifier is a class descriptor of an accepted kind, else the first bound
        val upperBound = upperBounds.firstOrNull {
            // A classifier that is not an `as`.e_2 gives null through as? and is skipped, as are
            // kinds 2 and 5.
            val cls = (it as ur.m0_2).y.R0().b() as? `as`.e_2
            cls != null && cls.m() != 2 && cls.m() != 5
        } ?: upperBounds.firstOrNull()

        // With no upper bounds at all, the erasure is Any.
        return upperBound?.jvmErasure ?: kr.b0_2.a(Any::class.java)
    }


    /**
     * Returns the runtime JVM class for objects of this type.
     *
     * @throws ur.p0_2 If this type cannot be represented as a class on JVM
     */
    val rr.n_2.jvmErasure: rr.d_2
        get() = this.l()?.let { erasureOfType(it) }
            ?: throw ur.p0_2("Cannot calculate JVM erasure for type: $this")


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
        val builder = bp.f0_2.a_2()
        builder.d(ep.b_2())
        return bp.f0_2(builder).a(List::class.java).toJson(value)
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
        val listType = bp.i0_2.d(List::class.java, IntervalTemplateEntity::class.java)
        val builder = bp.f0_2.a_2()
        builder.d(ep.b_2())
        val list: List<IntervalTemplateEntity>? = bp.f0_2(builder).b(listType).fromJson(templateListJson)
        return list ?: emptyList()
    }

    @Throws(IOException::class)
    fun openSocketSink(socket: Socket): hv.c_2 {
        // The same timeout object goes to both the delegate and the returned wrapper.
        val timeout = hv.z_2(socket)
        val sinkDelegate = hv.r_2(socket.getOutputStream(), timeout)
        return hv.c_2(timeout, sinkDelegate)
    }

    @Throws(IOException::class)
    fun openSocketSource(socket: Socket): hv.d_2 {
        val timeout = hv.z_2(socket)
        val sourceDelegate = hv.o(socket.getInputStream(), timeout)
        return hv.d_2(timeout, sourceDelegate)
    }

    fun throwOnFailure(result: Any?) {
        // Any value that is not a failure, including null, returns normally.
        if (result is yq.j_2.a_2) throw result.n
    }

}

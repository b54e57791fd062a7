package app.util3

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import androidx.appcompat.widget.o
import com.ixravik.domain.models.workout.enums.HeartRateZone
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlinx.coroutines.channels.ReceiveChannel

object AppUtils : nk.d1_2 {
    @JvmStatic
    fun insertPair(
        src: Array<Any?>,
        index: Int,
        key: Any?,
        value: Any?
    ): Array<Any?> {
        // The result is two slots longer. The key goes at index and the value at index + 1, and
        // later entries shift right. Index must be within 0..src.size; for example, [k1, v1] with
        // index 2 gives [k1, v1, key, value].
        val dest = arrayOfNulls<Any?>(src.size + 2)
        src.copyInto(dest, endIndex = index)
        src.copyInto(dest, index + 2, index, src.size)
        dest[index] = key
        dest[index + 1] = value
        return dest
    }

    @JvmStatic
    fun removePair(index: Int, src: Array<Any?>): Array<Any?> {
        // This drops the slots at index and index + 1. The source needs at least two entries, or
        // the new size is negative and the allocation throws.
        val dest = arrayOfNulls<Any?>(src.size - 2)
        src.copyInto(dest, endIndex = index)
        src.copyInto(dest, index, index + 2, src.size)
        return dest
    }

    @JvmStatic
    fun removeEntry(index: Int, src: Array<Any?>): Array<Any?> {
        val dest = arrayOfNulls<Any?>(src.size - 1)
        src.copyInto(dest, endIndex = index)
        src.copyInto(dest, index, index + 1, src.size)
        return dest
    }

    @JvmStatic
    fun averageOf(array: IntArray): Double {
        // Summing as Double keeps large Int arrays from overflowing. An empty array returns 0.0
        // instead of dividing by zero; for example, [1, 2] gives 1.5.
        val sum = array.sumOf { it.toDouble() }
        return if (array.isNotEmpty()) sum / array.size else 0.0
    }

    @JvmStatic
    fun cancelChannel(channel: ReceiveChannel<*>, cause: Throwable?) {
        // A null cause cancels with null. Other non-cancellation causes are wrapped so the
        // original stays reachable through getCause.
        val exception = cause?.let {
            it as? CancellationException // Preserve the original exception
                ?: CancellationException("Channel was consumed, consumer had failed")
                    .apply { initCause(it) }
        }
        channel.cancel(exception)
    }

    @JvmStatic
    @Synchronized
    fun concat(first: ByteArray, second: ByteArray): ByteArray {
        val result = ByteArray(first.size + second.size)
        System.arraycopy(first, 0, result, 0, first.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }

    @JvmStatic
    fun javaField(property: KProperty<*>): Field? {
        return ur.x0_2.c(property)?.y?.invoke() as Field?
    }

    @JvmStatic
    fun javaMethod(function: KFunction<*>): Method? {
        val member = ur.x0_2.a(function)?.w()?.c()
        return member as? Method
    }

    @JvmStatic
    fun javaType(kType: KType): Type {
        return (kType as ur.m0_2).s()
            ?: ((kType as? kr.k_2)?.s() ?: rr.t_2.b(kType, false))
    }

    @JvmStatic
    fun getGoogleAppId(context: Context, packageName: String?): String? {
        var packageName = packageName
        rj.n_2.i(context)
        val resources = context.resources
        // A null or empty package name falls back to the context-derived one.
        if (TextUtils.isEmpty(packageName)) {
            packageName = nk.s2_2.a(context)
        }
        val resourceId = resources.getIdentifier("google_app_id", "string", packageName)
        // getIdentifier returns 0 when no such string resource exists.
        if (resourceId == 0) return null

        return try {
            resources.getString(resourceId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    @JvmStatic
    fun collectNodes(node: j1.n_2, nodes: MutableList<m1.z_2>) {
        val zSortedChildren = node.m()

        // Children that contain a matching node contribute only that node, and the search does not
        // descend further. Only children without one are searched recursively.
        for (i in 0 until zSortedChildren.x) {
            val child = zSortedChildren.n[i] as j1.n_2
            findFirstNode(child)?.let {
                nodes.add(it)
            } ?: collectNodes(child, nodes)
        }
    }

    @JvmStatic
    fun findFocusableNode(rootNode: j1.n_2): m1.z_2? {
        var currentNode: j1.t_2? = rootNode.W.A
        while (currentNode != null) {
            if (currentNode is m1.z_2 && currentNode.V.c0().w) {
                return currentNode
            }
            currentNode = currentNode.E0()
        }
        return null
    }

    @JvmStatic
    fun findFirstNode(rootNode: j1.n_2): m1.z_2? {
        var currentNode: j1.t_2? = rootNode.W.A
        while (currentNode != null) {
            if (currentNode is m1.z_2) {
                return currentNode
            }
            currentNode = currentNode.E0()
        }
        return null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createAnnotationProxy(
        annotationClass: Class<T>,
        methods: List<Method>,
        source: Map<String, Any>?
    ): T {
        val toString = vr.b_2(annotationClass, methods, source)
        val getDefaultValue = nk.k0_2.e(vr.c_2(source))
        val info = nk.k0_2.e(vr.f_2(annotationClass, source))
        val invocationHandler = vr.d_2(
            annotationClass, info, getDefaultValue, toString, source
        )

        return Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf<Class<*>>(annotationClass),
            invocationHandler
        ) as T
    }

    @JvmStatic
    fun <M : zs.h_2.c_2<M>, T> getExtensionOrNull(
        message: zs.h_2.c_2<M>,
        extension: zs.h_2.e_2<M, T>
    ): T? {
        return if (message.l(extension)) {
            message.k(extension)
        } else {
            null
        }
    }

    @JvmStatic
    fun zoneRangesFor(companion: HeartRateZone.Companion, maxHr: Int): List<Pair<Double, Double>> {
        // This gives one pair per zone, in declaration order.
        return HeartRateZone.values().map { it.zoneRange(maxHr) }
    }

    @JvmStatic
    fun HeartRateZone.zoneRange(maxHr: Int): Pair<Double, Double> {
        // Both bounds scale by maxHr; for example, a bound of 0.5 with maxHr 180 gives 90.0.
        return Pair(
            this.lowerBound * maxHr,
            this.upperBound * maxHr
        )
    }

    @JvmStatic
    fun requireOwner(node: j1.n_2): j1.l0_2 =
        node.B ?: error("LayoutNode should be attached to an owner")

    @JvmStatic
    fun <M : zs.h_2.c_2<M>> zs.h_2.c_2<M>.getRepeatedExtension(
        extension: zs.h_2.e_2<M, *>,
        index: Int
    ): Any? {
        // Number of values currently stored for the repeated extension
        p(extension)
        val descriptor = extension.d
        if (!descriptor.x) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val field = n.e(descriptor)
        val count = if (field == null) 0 else (field as List<*>).size
        return if (index < count) {
            p(extension)
            val repeatedDescriptor = extension.d
            if (!repeatedDescriptor.x) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val values = n.e(repeatedDescriptor) ?: throw IndexOutOfBoundsException()
            extension.a((values as List<*>)[index])
        } else {
            null
        }
    }

    @JvmStatic
    fun insertIf(s1: String, s2: String): String {
        // s1 must be the same length as s2 or exactly one character longer. The strings are
        // interleaved; for example, "ace" and "bd" give "abcde".
        val diff = s1.length - s2.length
        if (diff < 0 || diff > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        return buildString(s1.length + s2.length) {
            repeat(s1.length) { i ->
                append(s1[i])
                if (s2.length > i) append(s2[i])
            }
        }
    }

    @JvmStatic
    fun gattStatusToString(status: Int): String {
        return when (status) {
            0x85 -> "GATT ERROR"
            0x00 -> "SUCCESS"
            0x01 -> "GATT CONN L2C FAILURE"
            0x08 -> "GATT CONN TIMEOUT"
            0x13 -> "GATT CONN TERMINATE PEER USER"
            0x16 -> "GATT CONN TERMINATE LOCAL HOST"
            0x22 -> "GATT CONN LMP TIMEOUT"
            0x100 -> "GATT CONN CANCEL "
            0x3E -> "GATT CONN FAIL ESTABLISH"
            else -> "UNKNOWN ($status)"
        }
    }

    @JvmStatic
    fun updateLocalProperties(rootNode: j1.x_2) {
        val localReadEffect = (rootNode.V as t0.i_2).A
        val properties = localReadEffect.Q(t0.o.a_5) as t0.n_2

        // Each node is handled before its children, so the walk is depth-first and pre-order.
        if (properties.a()) {
            nk.b0_2.b(rootNode)
        } else {
            nk.b0_2.e(rootNode)
        }
        val children = rootNode.y0(false)
        for (i in 0 until children.size) {
            updateLocalProperties(children[i])
        }
    }

    @JvmStatic
    fun createRoundRect(tl: Float, tr: Float, bl: Float, br: Float, cornerRadius: Long): u0.f_2 {
        // All four corners share this radius, built from both parts of cornerRadius.
        val startRadius = o.c(u0.a_2.b(cornerRadius), u0.a_2.c(cornerRadius))
        val topRadius = u0.f_2(tl, tr, bl, br, startRadius, startRadius, startRadius, startRadius)
        return topRadius
    }

    @JvmStatic
    fun hasUniformCorners(rrect: u0.f_2): Boolean {
        // Both parts of every corner must equal the first part of the first corner.
        return u0.a_2.b(rrect.e) == u0.a_2.c(rrect.e) &&
                u0.a_2.b(rrect.e) == u0.a_2.b(rrect.f) &&
                u0.a_2.b(rrect.e) == u0.a_2.c(rrect.f) &&
                u0.a_2.b(rrect.e) == u0.a_2.b(rrect.g) &&
                u0.a_2.b(rrect.e) == u0.a_2.c(rrect.g) &&
                u0.a_2.b(rrect.e) == u0.a_2.b(rrect.h) &&
                u0.a_2.b(rrect.e) == u0.a_2.c(rrect.h)
    }

    @JvmStatic
    fun findMappedValue(
        targetStrategy: String?,
        sourceStrategies: Array<String?>,
        mappedValues: Array<String?>,
    ): String? {
        // Only the shorter array's length is scanned, and the first match wins. A null target
        // matches a null entry. The result is also null when nothing matches.
        val size = sourceStrategies.size.coerceAtMost(mappedValues.size)
        for (i in 0 until size) {
            val strategy: String? = sourceStrategies[i]
            if (targetStrategy == strategy) {
                return mappedValues[i]
            }
        }
        return null
    }

    override fun a(): Any? {
        nk.f1_2.a
        return (jk.bc_2.w.n.a() as jk.cc_2).b()
    }

    @JvmField
    val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)
}

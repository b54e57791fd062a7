// R8-merged library internals (copies of kotlin-reflect, Compose LayoutNode, protobuf-lite, Play
// services and Compose geometry code under obfuscated names that exist nowhere) that were merged
// into app.util3.AppUtils; nothing in the app calls them. This file stays left out of the build.
package app.util3

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import androidx.appcompat.widget.o

/**
 * Groups reflection lookups, a string-resource lookup, walks over layout node chains and children,
 * an annotation proxy factory, extension reads, and corner-radius helpers.
 */
object AppUtilsLibraryCopies : nk.d1_2 {
    @JvmStatic
    fun javaField(property: KProperty<*>): Field? {
        // A null anywhere in the chain gives null, and a non-Field result makes the cast throw.
        return ur.x0_2.c(property)?.y?.invoke() as Field?
    }

    @JvmStatic
    fun javaMethod(function: KFunction<*>): Method? {
        val member = ur.x0_2.a(function)?.w()?.c()
        // Any other kind of member yields null instead of throwing.
        return member as? Method
    }

    @JvmStatic
    fun javaType(kType: KType): Type {
        // Three sources are tried in order and the first non-null one wins. A kType that is not a
        // ur.m0_2 throws at the first cast.
        return (kType as ur.m0_2).s()
            ?: ((kType as? kr.k_2)?.s() ?: rr.t_2.b(kType, false))
    }

    @JvmStatic
    fun getGoogleAppId(context: Context, packageName: String?): String? {
        var packageName = packageName
        rj.n_2.i(context)
        val resources = context.resources
        // A null or empty package name is replaced by the value from nk.s2_2.a(context) before the
        // lookup.
        if (TextUtils.isEmpty(packageName)) {
            packageName = nk.s2_2.a(context)
        }
        val resourceId = resources.getIdentifier("google_app_id", "string", packageName)
        // getIdentifier returns 0 when the resource does not exist, so no string is read in that
        // case.
        if (resourceId == 0) return null

        return try {
            resources.getString(resourceId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    @JvmStatic
    fun collectNodes(node: j1.n_2, nodes: MutableList<m1.z_2>) {
        // Only the first x entries of the vector are read. Each child contributes the first
        // matching node on its chain, and a child without one is searched recursively in its
        // place.
        val zSortedChildren = node.m()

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
            // Walks the chain through E0() until it ends and returns the first node that is both
            // an m1.z_2 and passes the check. findFirstNode below is the same walk without the
            // check.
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

        // The proxy implements only annotationClass and uses that class's loader, so the interface
        // it implements is visible to it.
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
        // An extension that is not present gives null rather than being read.
        return if (message.l(extension)) {
            message.k(extension)
        } else {
            null
        }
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
        // Indexes at or beyond the stored count give null. A field with no stored list counts as
        // 0, so every non-negative index gives null.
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
    fun updateLocalProperties(rootNode: j1.x_2) {
        val localReadEffect = (rootNode.V as t0.i_2).A
        val properties = localReadEffect.Q(t0.o.a_5) as t0.n_2

        // Each node takes one of the two branches, and then all of its children are processed the
        // same way, recursively.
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
        val startRadius = o.c(u0.a_2.b(cornerRadius), u0.a_2.c(cornerRadius))
        // The four floats pass through in order, and the single radius value fills all four corner
        // slots.
        val topRadius = u0.f_2(tl, tr, bl, br, startRadius, startRadius, startRadius, startRadius)
        return topRadius
    }

    @JvmStatic
    fun hasUniformCorners(rrect: u0.f_2): Boolean {
        // This is true only when both components of e are equal and match both components of f, g
        // and h.
        return u0.a_2.b(rrect.e) == u0.a_2.c(rrect.e) &&
                u0.a_2.b(rrect.e) == u0.a_2.b(rrect.f) &&
                u0.a_2.b(rrect.e) == u0.a_2.c(rrect.f) &&
                u0.a_2.b(rrect.e) == u0.a_2.b(rrect.g) &&
                u0.a_2.b(rrect.e) == u0.a_2.c(rrect.g) &&
                u0.a_2.b(rrect.e) == u0.a_2.b(rrect.h) &&
                u0.a_2.b(rrect.e) == u0.a_2.c(rrect.h)
    }

    override fun a(): Any? {
        nk.f1_2.a
        return (jk.bc_2.w.n.a() as jk.cc_2).b()
    }

}

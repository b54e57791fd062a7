// R8-merged library internals (copies of Play services/Firebase and kotlin-reflect code under
// obfuscated or stripped names that exist nowhere) that were merged into app.util.Helpers; nothing
// in the app calls them. This file stays left out of the build.
package app.util

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import jk.ka_2
import jk.la_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeInternalName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameSafe

class HelpersLibraryCopies :
    nk.d1_2 {

    override fun a(): Any? {
        val list = nk.f1_2.a
        return (ka_2.w.n.a() as la_2).a()
    }

    companion object {
        /**
         * Kotlin built-ins known to JavaToKotlinClassMap take their Java class name; other classes
         * get a computed internal name. The result joins that name with jvmDescriptor.
         */
        fun toJvmDescriptor(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            val classId = JavaToKotlinClassMap.mapKotlinToJava(classDescriptor.fqNameSafe.toUnsafe())
            val internalName = if (classId == null) {
                computeInternalName(classDescriptor, TypeMappingConfigurationImpl)
            } else {
                JvmClassName.byClassId(classId).internalName
            }
            return SignatureBuildingComponents.signature(internalName, jvmDescriptor)
        }
    }
}

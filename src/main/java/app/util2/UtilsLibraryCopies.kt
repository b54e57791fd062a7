// R8-merged library internals (copies of kotlinx.coroutines, kotlin-reflect, Compose focus, Tink
// and Play services code under invented names that exist nowhere) that were merged into
// app.util2.Utils; nothing in the app calls them. This file stays left out of the build.
package app.util2

import java.security.GeneralSecurityException
import annotations.AnnotationReader
import arrays.WorkoutScreensRootViewModel
import builtins.ConnectPmViewModel
import classliterals.ArrayTypeRef
import config.Config
import config.ConfigHolder
import cryptoproto.EcdsaParameters
import cryptoproto.FavoriteWorkoutResultUseCase
import cryptoproto.HashType
import cryptoproto.ImageViewBinding
import cryptoproto.PssParameters
import errors.NumberUtils
import jvmtypes.JvmPrimitives
import mappings.KotlinMappings
import names.ClassId
import names.Name
import reflectutil.ReflectClassIds
import snapshot.FocusNode
import snapshot.LayoutNode
import support.EditTextWithLabelBinding
import support.UnauthorizedException
import support.WorkoutDeviceLayoutBinding
import threadcontext.FailureException
import threadcontext.ToolbarHeaderWidgetBinding
import vector.ObjectVector

/**
 * Holds helpers that the rest of the code does not call: one accumulates handler failures, some
 * map Java classes to type references, some walk annotations through visitor callbacks, some
 * search a layout tree for focus nodes, and some map and check ECDSA and PSS parameter enums by
 * ordinal. getConfig is the only overridden member.
 */
object UtilsLibraryCopies : EditTextWithLabelBinding {
    /**
     * Runs the handler once and returns the exception the caller should carry forward. It is null
     * only when the handler succeeds and none was passed in, so chaining calls over many elements
     * yields at most one exception.
     */
    fun <E> invokeSafely(
        onUndeliveredElement: (E) -> Unit,
        element: E,
        undeliveredException: FailureException?
    ): FailureException? {
        try {
            onUndeliveredElement(element)
        } catch (ex: Throwable) {
            // With no earlier exception, or one whose cause is this same throwable, a new
            // FailureException wrapping ex is returned in place of the one passed in. Otherwise ex
            // is attached as suppressed, and the passed exception is returned below.
            if (undeliveredException == null || undeliveredException.cause === ex) {
                return FailureException(
                    "Exception in undelivered element handler for $element", ex
                )
            } else {
                NumberUtils.addSuppressed(undeliveredException, ex)
            }
        }
        return undeliveredException
    }

    /**
     * Peels array levels off first and counts them. For example, int[][] loops twice and leaves
     * int with 2 dimensions. String[] leaves String with 1, and its class id is then swapped for a
     * mapped Kotlin id when KotlinMappings has one.
     */
    fun mapClassToType(javaClass: Class<*>): ArrayTypeRef {
        var klass = javaClass
        var myArrayDimensions = 0
        while (klass.isArray) {
            klass = klass.componentType
            myArrayDimensions++
        }

        if (klass.isPrimitive) {
            // void has no primitive entry, so it maps to the unit name with whatever dimension
            // count was found.
            if (klass == Void.TYPE) {
                return ArrayTypeRef(ClassId.topLevel(ConnectPmViewModel.Names.unit.toFqName()), myArrayDimensions)
            }

            val primitive = JvmPrimitives.get(klass.name).getPrimitiveType()

            // The innermost array level of a primitive becomes the primitive's own array type, so
            // one dimension is dropped. int[][] gives the int array type with 1 dimension left,
            // and plain int gives the int type with 0.
            if (myArrayDimensions > 0) {
                return ArrayTypeRef(
                    ClassId.topLevel(primitive.arrayTypeFqName.value), myArrayDimensions - 1
                )
            }

            return ArrayTypeRef(
                ClassId.topLevel(primitive.typeFqName.value), myArrayDimensions
            )
        }

        val classId = ReflectClassIds.classId(klass)

        val mappedClassId = KotlinMappings.mapJavaToKotlin(classId.asSingleFqName())

        // The Java class id is kept when no mapping exists.
        return ArrayTypeRef(mappedClassId ?: classId, myArrayDimensions)
    }

    /**
     * Depth-first. When a node's chain yields a focus node, that node is added and its subtree is
     * not searched. Otherwise every child is searched in order. The list therefore gets the
     * topmost focus node of each branch, and a node with no children and no focus node adds
     * nothing.
     */
    fun collectMatchingNodes(
        node: LayoutNode,
        list: ArrayList<FocusNode>,
        down: Boolean
    ) {
        val entryPoint = node.nodes.head.findFocusNode(down)

        if (entryPoint == null) {
            val children = node.childList()
            val length = children.size
            for (i in 0 until length) {
                val value = children[i] as LayoutNode
                collectMatchingNodes(value, list, down)
            }
        } else {
            list.add(entryPoint)
        }
    }

    fun visitAnnotations(klass: Class<*>, visitor: AnnotationReader.ClassVisitor) {
        for (annotation in klass.declaredAnnotations) {
            visitAnnotation(visitor, annotation)
        }
        // visitEnd runs once, after every declared annotation has been visited, including when
        // there are none.
        visitor.visitEnd()
    }

    /**
     * Keeps a list in its smallest form: null plus a gives a, a plus b gives a new list [a, b] of
     * capacity 4, and [a, b] plus c appends in place. The caller must store the returned value,
     * because the first two cases return a different object.
     */
    fun appendToList(previous: Any?, value: ToolbarHeaderWidgetBinding): Any {
        if (previous == null) {
            return value
        } else if (previous is ArrayList<*>) {
            (previous as ArrayList<ToolbarHeaderWidgetBinding>).add(value)
            return previous
        } else {
            val array = ArrayList<ToolbarHeaderWidgetBinding>(4)
            array.add(previous as ToolbarHeaderWidgetBinding)
            array.add(value)
            return array
        }
    }

    fun visitAnnotation(visitor: AnnotationReader.ClassVisitor, annotation: Annotation) {
        val myAnnotationClass =
            UnauthorizedException.toJavaClass(UnauthorizedException.annotationClassOf(annotation))
        // A null argument visitor means the visitor wants no arguments, so the annotation's
        // members are not read.
        val argumentVisitor =
            visitor.visitAnnotation(ReflectClassIds.classId(myAnnotationClass), AnnotationProvider(annotation))

        if (argumentVisitor != null) {
            visitAnnotationArguments(argumentVisitor, annotation, myAnnotationClass)
        }
    }

    /**
     * Reads each declared member of the annotation type by invoking it on the instance, then
     * dispatches on the value's runtime class. Class values become class literals, values in the
     * primitive set become primitives, enums become entries, nested annotations recurse, and
     * arrays go to an array visitor. Any other value throws UnsupportedOperationException and ends
     * the walk before visitEnd.
     */
    fun visitAnnotationArguments(
        visitor: AnnotationReader.ArgumentVisitor,
        annotation: Annotation,
        annotationClass: Class<*>
    ) {
        for (method in annotationClass.declaredMethods) {
            val value: Any

            try {
                value = method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                // Only this member is skipped; the rest are still visited.
                continue
            }

            val name = Name.identifier(method.name)

            var valueClass: Class<*> = value.javaClass

            if (valueClass == Class::class.java) {
                visitor.visitClassLiteral(name, Utils.mapClassToType(value as Class<*>))
            } else if (MainComponent.primitiveClasses.contains(valueClass)) {
                visitor.visitPrimitive(value, name)
            } else if (Enum::class.java.isAssignableFrom(valueClass)) {
                // An enum constant with its own body is an anonymous subclass whose class is not
                // itself an enum, so the enclosing class is used to name the enum type.
                if (!valueClass.isEnum) {
                    valueClass = valueClass.enclosingClass
                }

                visitor.visitEnum(name, ReflectClassIds.classId(valueClass), Name.identifier((value as Enum<*>).name))
            } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
                // Annotation values read by reflection are proxy objects, so the annotation type
                // comes from the interfaces their class implements, not from the class itself.
                val innerAnnotationClass =
                    WorkoutScreensRootViewModel.single(valueClass.interfaces)

                val innerVisitor =
                    visitor.visitAnnotation(
                        ReflectClassIds.classId(innerAnnotationClass),
                        name
                    )

                if (innerVisitor != null) {
                    visitAnnotationArguments(
                        innerVisitor,
                        value as Annotation,
                        innerAnnotationClass
                    )
                }
            } else if (valueClass.isArray) {
                // A null array visitor skips this member entirely, including its visitEnd.
                val arrayVisitor: AnnotationReader.ArrayValueVisitor = visitor.visitArray(name)
                    ?: continue

                val componentClass = valueClass.componentType

                if (componentClass.isEnum) {

                    // All elements share the component type, so the class id is computed once for
                    // the whole array.
                    var enumClassId = ReflectClassIds.classId(componentClass)

                    for (enumValue in value as Array<*>) {
                        arrayVisitor.visitEnum(enumClassId, Name.identifier((enumValue as Enum<*>).name))
                    }
                } else if (componentClass == Class::class.java) {
                    for (componentValue in value as Array<*>) {
                        arrayVisitor.visitClassLiteral(mapClassToType(componentValue as Class<*>))
                    }
                } else {
                    for (componentValue in value as Array<*>) {
                        arrayVisitor.visitElement(componentValue)
                    }
                }
                arrayVisitor.visitEnd()
            } else {
                throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
            }
        }

        visitor.visitEnd()
    }

    /**
     * Breadth-first. First, each direct child is checked in order and the first focus node found
     * is returned, while children without one are queued. Then queued nodes are taken from the
     * front and searched the same way with the same queue. The result is null once the queue runs
     * dry.
     */
    fun findFirstInQueue(node: LayoutNode, queue: ObjectVector<LayoutNode>): FocusNode? {
        val asList = node.childVector()
        val size = asList.size
        if (size > 0) {
            val array = asList.content
            var i = 0
            do {
                val child = array[i] as LayoutNode
                val entryPoint = child.nodes.head.findFocusNode(false)
                if (entryPoint != null) {
                    return entryPoint
                }

                queue.add(child)

                i++
            } while (i < size)
        }

        while (queue.size != 0) {
            val first = queue.removeAt(0) as LayoutNode
            val firstNode = findFirstInQueue(first, queue)
            if (firstNode != null) {
                return firstNode
            }
        }

        return null
    }

    fun findFirstNode(node: LayoutNode): FocusNode? {
        // Starts the search with a backing array of 16 null slots.
        return findFirstInQueue(node, ObjectVector(arrayOfNulls<LayoutNode>(16)))
    }

    // Maps the curve's ordinal to its numeric id
    @Throws(GeneralSecurityException::class)
    fun curveTypeToId(curve: FavoriteWorkoutResultUseCase): Int {
        // Ordinals 1 to 3 map to the same number. Ordinal 0 and anything above 3 throw.
        when (curve.ordinal) {
            1 -> return 1
            2 -> return 2
            3 -> return 3
            else -> throw GeneralSecurityException("unknown curve type: " + curve.name)
        }
    }

    // Maps the encoding's ordinal to its numeric id
    @Throws (GeneralSecurityException::class)
    fun ecdsaEncodingToId(encoding: ImageViewBinding): Int {
        // Only ordinals 1 and 2 are accepted, each mapped to itself.
        when (encoding.ordinal) {
            1 -> return 1
            2 -> return 2
            else -> throw GeneralSecurityException("unknown ECDSA encoding: " + encoding.name)
        }
    }

    // Maps the hash type's ordinal to its numeric id
    @Throws(GeneralSecurityException::class)
    fun hashTypeToId(hashType: HashType): Int {
        // Ordinals 2 and 3 swap values, so 2 gives 3 and 3 gives 2, while 4 gives 4. Ordinals 0, 1
        // and anything above 4 throw.
        when (hashType.ordinal) {
            2 -> return 3
            3 -> return 2
            4 -> return 4
            else -> throw GeneralSecurityException("unsupported hash type: " + hashType.name)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun validateEcdsaParams(params: EcdsaParameters) {
        val encoding = params.encoding
        val hashType = params.hashType
        val curve = params.curve

        // The encoding is checked before the curve, so a bad encoding is reported even when the
        // curve is also invalid.
        if (encoding.ordinal != 1 && encoding.ordinal != 2) {
            throw GeneralSecurityException("unsupported signature encoding")
        }

        // Curve ordinal 1 requires SHA256, ordinal 2 accepts SHA384 or SHA512, and ordinal 3
        // requires SHA512. Any other curve throws.
        when (curve.ordinal) {
            1 -> if (hashType != HashType.SHA256) throw GeneralSecurityException(
                "Invalid ECDSA parameters"
            )
            2 -> if (hashType != HashType.SHA384 && hashType != HashType.SHA512) throw GeneralSecurityException(
                "Invalid ECDSA parameters"
            )
            3 -> if (hashType != HashType.SHA512) throw GeneralSecurityException(
                "Invalid ECDSA parameters"
            )
            else -> throw GeneralSecurityException("Invalid ECDSA parameters")
        }
    }

    @Throws(GeneralSecurityException::class)
    fun validatePssParams(params: PssParameters) {
        // Check hash type; this throws if we don't recognize the hash type.
        hashTypeToId(params.sigHash)
        // Checks run in order: known hash, then an MGF1 hash equal to the signature hash, then
        // salt length. A salt length of 0 passes.
        if (params.sigHash != params.mgf1Hash) {
            throw GeneralSecurityException("MGF1 hash is different from signature hash")
        }
        if (params.saltLength < 0) {
            throw GeneralSecurityException("salt length is negative")
        }
    }

    override fun getConfig(): Any? {
        val items = WorkoutDeviceLayoutBinding.items

        // Reads the holder's current supplier value, which must be a Config or the cast throws,
        // and returns its value().
        return (ConfigHolder.instance.supplier.getValue() as Config).value()
    }
}

// R8-merged library internals (copies of kotlinx.coroutines, Compose text/input/runtime,
// ConstraintLayout solver, kotlin-reflect, AppCenter and Firebase code under invented names that
// exist nowhere) that were merged into app.core.AppUtils; nothing in the app calls them (the app's
// one caller of rememberComposableLambda now goes through the real Compose API in AppUtils). This
// file stays left out of the build.
package app.core

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import org.json.JSONException
import lambdas.ComposableLambdaHolder
import runtime.SlotComposer
import common.JobFactory
import common.ValueSupplier
import components.Component
import dates.DateJson
import descriptors.ClassEntry
import descriptors.Module
import flags.FlagRegistry
import flags.FlagValues
import font.FontResource
import font.GenericFamily
import font.Weight
import geometry.Offsets
import geometry.Sizes
import input.PointerChange
import instantiation.ConstructorHolder
import instantiation.ConstructorLookupException
import intl.LocaleSpans
import layout.ContainerWidget
import layout.LayoutWidget
import lookup.LookupOrigin
import names.QualifiedName
import names.SimpleName
import names.UnsafeQualifiedName
import properties.BoolProperty
import properties.DateProperty
import properties.DoubleProperty
import properties.LongProperty
import properties.StringProperty
import properties.TypedProperty
import runtime.RecomposeTarget
import runtime.RecomposeTargetImpl
import solver.EquationSystem
import spans.applyBackgroundColor
import spans.applyFontSize
import spans.applyForegroundColor
import spans.applySpan
import startup.UndispatchedStarter
import text.AnnotatedText
import text.RangeUtils
import text.SpeechAnnotation
import text.VerbatimSpeechAnnotation
import threadcontext.ContextScopeImpl
import threadcontext.NamedSymbol
import threadcontext.ScopedCoroutine
import typeface.TypefaceResolver
import typeface.TypefaceSpans
import unit.PackedSize
import unit.ScreenDensity

object AppUtilsLibraryCopies : ValueSupplier {
    @JvmField
    val COMPLETING_ALREADY_STATE = NamedSymbol("COMPLETING_ALREADY")
    @JvmField
    val COMPLETING_WAITING_CHILDREN_STATE = NamedSymbol("COMPLETING_WAITING_CHILDREN")
    @JvmField
    val COMPLETING_RETRY_STATE = NamedSymbol("COMPLETING_RETRY")
    @JvmField
    val TOO_LATE_TO_CANCEL_STATE = NamedSymbol("TOO_LATE_TO_CANCEL")
    @JvmField
    val SEALED_STATE = NamedSymbol("SEALED")
    @JvmField
    val FALSE_SENTINEL = EmptyState(false)
    @JvmField
    val TRUE_SENTINEL = EmptyState(true)

    @JvmStatic
    fun toSpannableString(
        text: AnnotatedText,
        density: ScreenDensity,
        resourceLoader: FontResource.Loader
    ): SpannableString {
        // Builds the result in two passes over the annotated text. First, each span style is
        // turned into platform spans over its own start and end. Then the speech annotations
        // become TtsSpans, so a range can carry several spans at once.
        val spannableString = SpannableString(text.text)
        val typefaceResolver = TypefaceResolver(resourceLoader)
        val spanStyles = text.spanStyles
        val size = spanStyles.size
        var i = 0
        while (i < size) {
            val range = spanStyles[i]
            val spanStyle = range.item
            val start = range.start
            val end = range.end
            spannableString.applyForegroundColor(spanStyle.color, start, end)
            spannableString.applyFontSize(spanStyle.fontSize, density, start, end)
            // If only a font style is given, the weight falls back to NORMAL, so the bold test
            // below always has a weight to compare.
            var fontWeight = spanStyle.fontWeight
            if (fontWeight != null || spanStyle.fontStyle != null) {
                if (fontWeight == null) {
                    fontWeight = Weight.NORMAL
                }
                val fontStyle = spanStyle.fontStyle
                // A missing font style counts as 0, so only a style value of exactly 1 makes the
                // range italic.
                val styleValue = fontStyle?.value ?: 0
                val isBold = fontWeight.compareTo(TypefaceResolver.BOLD_THRESHOLD) >= 0
                val isItalic = styleValue == 1
                // For example, a weight at or above BOLD_THRESHOLD combined with style value 1
                // gives BOLD_ITALIC, while that weight with no style gives plain BOLD.
                val typefaceStyle = if (isBold && isItalic) {
                    Typeface.BOLD_ITALIC
                } else if (isBold) {
                    Typeface.BOLD
                } else if (isItalic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
                spannableString.setSpan(StyleSpan(typefaceStyle), start, end, 33)
            }
            val fontFamily = spanStyle.fontFamily
            if (fontFamily != null) {
                // A GenericFamily is applied by its name. Any other family needs a Typeface object
                // and is applied only on SDK 28 or later; on older versions those ranges get no
                // family span at all.
                if (fontFamily is GenericFamily) {
                    spannableString.setSpan(TypefaceSpan(fontFamily.name), start, end, 33)
                } else if (Build.VERSION.SDK_INT >= 28) {
                    val fontSynthesis = spanStyle.fontSynthesis
                    // A missing synthesis setting is passed on as 1.
                    val synthesisValue = fontSynthesis?.value ?: 1
                    // The typeface is resolved with NORMAL weight and style 0, because weight and
                    // style for this range are carried by the StyleSpan set above.
                    val typeface = typefaceResolver.create(fontFamily, Weight.NORMAL, 0, synthesisValue)
                    spannableString.setSpan(TypefaceSpans.create(typeface), start, end, 33)
                }
            }
            val decoration = spanStyle.decoration
            if (decoration != null) {
                // Each test checks one bit of the mask: OR-ing in a bit that is already set leaves
                // the mask unchanged. A mask of 3 therefore gets both an underline and a
                // strikethrough, and a mask of 2 gets only the strikethrough.
                if ((decoration.mask or 1) == decoration.mask) {
                    spannableString.setSpan(UnderlineSpan(), start, end, 33)
                }
                if ((decoration.mask or 2) == decoration.mask) {
                    spannableString.setSpan(StrikethroughSpan(), start, end, 33)
                }
            }
            // Only the scaleX part of the geometric transform is turned into a span.
            spanStyle.geometricTransform?.let { spannableString.setSpan(ScaleXSpan(it.scaleX), start, end, 33) }
            spanStyle.localeList?.let { spannableString.applySpan(LocaleSpans.create(it), start, end) }
            spannableString.applyBackgroundColor(spanStyle.background, start, end)
            i++
        }
        val length = text.length()
        val annotations = text.annotations
        val ttsAnnotations = ArrayList<AnnotatedText.Range<*>>(annotations.size)
        for (range in annotations) {
            // Only speech annotations whose range overlaps 0 to the text length are kept; every
            // other annotation kind is skipped.
            if (range.item is SpeechAnnotation && RangeUtils.intersects(0, length, range.start, range.end)) {
                ttsAnnotations.add(range)
            }
        }
        for (range in ttsAnnotations) {
            val annotation = range.item as SpeechAnnotation
            // Verbatim is the only speech annotation this code can render; any other
            // SpeechAnnotation subtype throws.
            if (annotation !is VerbatimSpeechAnnotation) {
                throw NoWhenBranchMatchedException()
            }
            val span = TtsSpan.VerbatimBuilder(annotation.verbatim).build()
            spannableString.setSpan(span, range.start, range.end, 33)
        }
        return spannableString
    }

    @JvmStatic
    fun unwrapValue(value: Any?): Any? {
        // If the value is an IncompleteBox with a non-null state, that state is returned. A box
        // whose state is null is returned itself, and any other value, including null, is passed
        // through unchanged.
        val box = value as? IncompleteBox
        return box?.state ?: value
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJsonValue(property: TypedProperty): Any {
        // The key checks run before the value is read, so a badly named property fails even when
        // its value is valid.
        val key: String = property.name
            ?: throw IllegalArgumentException("Property key cannot be null.")
        // "baseType" is accepted only when it is a StringProperty. Any key starting with
        // "baseType." and the key "baseData" are always rejected, whatever their type.
        if (key == "baseType" && property !is StringProperty) {
            throw IllegalArgumentException("baseType must be a string.")
        }
        if (key.startsWith("baseType.")) {
            throw IllegalArgumentException("baseType must be a string.")
        }
        if (key == "baseData") {
            throw IllegalArgumentException("baseData must be an object.")
        }
        // Date values go through DateJson.toJson; string, long, double and boolean values are
        // returned as they are. Any other property type throws, naming its getType().
        val value: Any? = if (property is StringProperty) {
            property.value
        } else if (property is LongProperty) {
            property.value
        } else if (property is DoubleProperty) {
            property.value
        } else if (property is DateProperty) {
            DateJson.toJson(property.value)
        } else if (property is BoolProperty) {
            property.value
        } else {
            throw IllegalArgumentException(
                "Unsupported property type: " + property.getType()
            )
        }
        // A supported type with a null value still fails here, with an IllegalArgumentException
        // naming the key.
        requireNotNull(value) { "Value of property with key '$key' cannot be null." }
        return value
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): ContextScopeImpl {
        // A context that already holds a ScopeJob is used as it is; otherwise a new empty job
        // context is added, so the scope always has a job to cancel.
        return ContextScopeImpl(
            if (context.get(ScopeJob.Key) == null) context + JobFactory.newEmptyContext() else context
        )
    }

    @JvmStatic
    fun childFqName(parent: UnsafeQualifiedName, name: String): QualifiedName {
        // The name is appended as an identifier to the parent, and the result is converted with
        // toSafe().
        return parent.child(SimpleName.identifier(name)).toSafe()
    }

    @JvmStatic
    fun cancelScope(scope: MainCoroutineScope) {
        // Cancelling needs a ScopeJob in the scope's context; a scope without one throws instead
        // of being silently ignored.
        val job = scope.currentContext().get(ScopeJob.Key)
        if (job != null) {
            job.cancel(null)
        } else {
            throw IllegalStateException(
                "Scope cannot be cancelled because it does not have a job: $scope"
            )
        }
    }

    @JvmStatic
    fun isStartedOnly(change: PointerChange): Boolean {
        // True only on the update where the pointer goes from released to pressed; isEndedOnly
        // below is the mirror case.
        return !change.previousPressed && change.pressed
    }

    @JvmStatic
    fun isEndedOnly(change: PointerChange): Boolean {
        return change.previousPressed && !change.pressed
    }

    @JvmStatic
    fun applyMatchConstraints(container: ContainerWidget, system: EquationSystem, widget: LayoutWidget) {
        // Both resolutions start at -1 each time. The horizontal and vertical axes are then
        // handled independently, and each is set to 2 only if its block runs.
        widget.horizontalResolution = -1
        widget.verticalResolution = -1
        if (container.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
            // The widget is pinned inside the container's margins. For example, a left margin of
            // 10, a container width of 300 and a right margin of 20 give a begin of 10, an end of
            // 280 and a width of 270. A result below minWidth is raised to minWidth.
            val abs_begin: Int = widget.left.margin
            val abs_end: Int = container.getWidth() - widget.right.margin
            widget.left.solverVariable = system.createVariable(widget.left)
            widget.right.solverVariable = system.createVariable(widget.right)
            system.addEquality(widget.left.solverVariable, abs_begin)
            system.addEquality(widget.right.solverVariable, abs_end)
            widget.horizontalResolution = 2
            widget.layoutX = abs_begin
            widget.layoutWidth = abs_end - abs_begin
            if (widget.layoutWidth < widget.minWidth) {
                widget.layoutWidth = widget.minWidth
            }
        }
        if (container.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
            val abs_begin: Int = widget.top.margin
            val abs_end: Int = container.getHeight() - widget.bottom.margin
            widget.top.solverVariable = system.createVariable(widget.top)
            widget.bottom.solverVariable = system.createVariable(widget.bottom)
            system.addEquality(widget.top.solverVariable, abs_begin)
            system.addEquality(widget.bottom.solverVariable, abs_end)
            // The baseline gets its own solver variable, fixed at the top position plus
            // baselineDistance, only when that distance is positive or visibility equals 8.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                widget.baseline.solverVariable = system.createVariable(widget.baseline)
                system.addEquality(widget.baseline.solverVariable, abs_begin + widget.baselineDistance)
            }
            widget.verticalResolution = 2
            widget.layoutY = abs_begin
            widget.layoutHeight = abs_end - abs_begin
            if (widget.layoutHeight < widget.minHeight) {
                widget.layoutHeight = widget.minHeight
            }
        }
    }

    @JvmStatic
    fun rememberComposableLambda(
        composer: SlotComposer,
        key: Int,
        block: Lambda<*>,
    ): ComposableLambdaHolder {
        // The group keyed by key brackets the slot access and is always closed by endGroup before
        // returning. On the first pass the slot is EMPTY, so a new tracked holder is stored; later
        // passes reuse the same holder. The holder's identity therefore stays stable while
        // update() installs the newest block on every call.
        composer.startGroup(key)
        val rememberKey = composer.nextSlot()
        val lambda: ComposableLambdaHolder = if (rememberKey === SlotComposer.EMPTY) {
            val temp = ComposableLambdaHolder(key, true)
            composer.updateSlot(temp)
            temp
        } else {
            rememberKey as ComposableLambdaHolder
        }
        lambda.update(block)
        composer.endGroup()
        return lambda
    }

    @JvmStatic
    fun composableLambda(
        key: Int,
        block: Lambda<*>,
        tracked: Boolean,
    ): ComposableLambdaHolder = ComposableLambdaHolder(key, tracked).apply {
        // Unlike rememberComposableLambda, this creates a fresh holder on each call and stores
        // nothing in a composer.
        update(block)
    }

    @JvmStatic
    fun markChanged(change: PointerChange) {
        // The down change is marked consumed only when the pressed state differs from the previous
        // one.
        if (change.pressed != change.previousPressed) {
            change.consumed.downChange = true
        }
    }

    @JvmStatic
    fun markDragStarted(change: PointerChange) {
        // The offset is computed without ignoring consumption. If the position change was already
        // consumed, the offset is ZERO and nothing is marked.
        val centeredOffset: Long = resolveCenteredOffset(change, false)
        if (!Offsets.areEqual(centeredOffset, Offsets.ZERO)) {
            change.consumed.positionChange = true
        }
    }

    @JvmStatic
    fun runCoroutineBlocking(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
        // The coroutine shares the caller's continuation and context. Whether the block finishes
        // right away or suspends is left to UndispatchedStarter.startOrReturn.
        val coroutine = ScopedCoroutine<Any?>(continuation, continuation.context)
        return UndispatchedStarter.startOrReturn(coroutine, coroutine, block)
    }

    @JvmStatic
    fun getPublicConstructor(): ConstructorHolder {
        return try {
            // getConstructor finds only a public no-argument constructor. Both reflection failures
            // are rethrown as ConstructorLookupException, keeping the cause.
            ConstructorHolder(Component.Default::class.java.getConstructor())
        } catch (e: SecurityException) {
            throw ConstructorLookupException(
                "Security violation occurred while getting constructor for class: '" +
                    Component.Default::class.java.name + "'.", e
            )
        } catch (e: NoSuchMethodException) {
            throw ConstructorLookupException(
                "Constructor not found for class: " + Component.Default::class.java.name, e
            )
        }
    }

    @JvmStatic
    fun getDeclaredConstructor(): ConstructorHolder {
        return try {
            // getDeclaredConstructor also finds a non-public no-argument constructor, which
            // getPublicConstructor would reject.
            ConstructorHolder(Component.Default::class.java.getDeclaredConstructor())
        } catch (e: SecurityException) {
            throw ConstructorLookupException(
                "Security violation while getting constructor for class: " + Component.Default::class.java.name, e
            )
        } catch (e: NoSuchMethodException) {
            throw ConstructorLookupException(
                "Constructor not found for class: " + Component.Default::class.java.name, e
            )
        }
    }

    @JvmStatic
    fun isScopeActive(scope: MainCoroutineScope): Boolean {
        val job = scope.currentContext().get(ScopeJob.Key)
        // A scope without a ScopeJob is reported as active.
        return job?.isActive() ?: true
    }

    // The size is packed as width in the upper 32 bits and height in the lower ones.
    @JvmStatic
    fun isOutOfBounds(change: PointerChange, size: Long): Boolean {
        val position: Long = change.position
        val x = Offsets.x(position)
        val y = Offsets.y(position)
        val height = PackedSize.height(size)
        // The comparisons are inclusive: with a width of 100, x = 100 counts as inside and x =
        // 100.5 as outside. Negative coordinates are always outside.
        return x < 0.0f || x > (size shr 32).toInt() || y < 0.0f || y > height
    }

    @JvmStatic
    fun isOutOfBoundsWithSlop(change: PointerChange, size: Long, slop: Long): Boolean {
        // Changes whose type is not 1 get no slop and fall back to the plain bounds check.
        if (!(change.type == 1)) {
            return isOutOfBounds(change, size)
        }
        val position: Long = change.position
        val x = Offsets.x(position)
        val y = Offsets.y(position)
        // The slop widens each edge outward. For example, a width of 100 and a slop width of 8
        // accept x from -8 to 108.
        val widthWithSlop = -Sizes.width(slop)..(size shr 32).toInt() + Sizes.width(slop)
        val heightWithSlop = -Sizes.height(slop)..PackedSize.height(size) + Sizes.height(slop)
        return x < widthWithSlop.start ||
                x > widthWithSlop.endInclusive ||
                y < heightWithSlop.start ||
                y > heightWithSlop.endInclusive
    }

    @JvmStatic
    fun resolveCenteredOffset(change: PointerChange, ignoreConsumed: Boolean): Long {
        val previousPosition: Long = change.previousPosition
        // The offset is position minus previousPosition. A change whose position is already
        // consumed yields ZERO, unless ignoreConsumed is set.
        var offset: Long = Offsets.minus(change.position, previousPosition)
        if (!ignoreConsumed && change.consumed.positionChange) {
            offset = Offsets.ZERO
        }
        return offset
    }

    @JvmStatic
    fun isSameRememberKey(target: RecomposeTarget?, other: RecomposeTarget?): Boolean {
        // A null target matches anything. Two RecomposeTargetImpl values differ only when the
        // target has an owner and an anchor with a real location, and the two are neither equal
        // nor share an anchor. Any other pairing of types returns false.
        if (target == null) return true
        if (target is RecomposeTargetImpl && other is RecomposeTargetImpl) {
            val anchor = target.anchor
            val hasComparableKeys = target.owner != null && anchor != null && anchor.location != Int.MIN_VALUE
            if (hasComparableKeys) {
                if (target != other && target.anchor != other.anchor) return false
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun findClassByFqName(module: Module, fqName: QualifiedName): ClassEntry? {
        val location = LookupOrigin.FROM_BUILTINS
        // The root name has no short name to look up, so it ends the recursion with null. For
        // a.b.C.D, D is first sought in package a.b.C; if it is not there, a.b.C is resolved the
        // same way and D is sought in its inner scope.
        if (fqName.isRoot()) return null
        return module.packageView(fqName.parent()).memberScope().getClassifier(fqName.shortName(), location) as? ClassEntry
            // Not found at package level: look it up inside the enclosing class.
            ?: findClassByFqName(module, fqName.parent())?.innerScope()
                ?.getClassifier(fqName.shortName(), location) as? ClassEntry
    }

    /**
     * The flag's long value is cut to an Int by toInt(), which keeps only the low 32 bits; for
     * example, 2^32 + 5 becomes 5.
     */
    override fun get(): Any = (FlagRegistry.shared.provider.get() as FlagValues).longValue().toInt()
}

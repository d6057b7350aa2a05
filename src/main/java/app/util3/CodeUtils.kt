/*
 * Standalone helpers that keep no state between calls. They cover small arithmetic, string
 * building, Parcel and Bundle reads, XPath evaluation, a Compose row measure policy, reflection
 * and AspectJ hooks, and lookups that turn integer codes into names.
 */
package app.util3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.math.Quantity
import com.googlecode.mp4parser.RequiresParseDetailAspect
import java.util.Arrays
import javax.xml.namespace.QName
import javax.xml.xpath.XPath
import javax.xml.xpath.XPathExpressionException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import org.mp4parser.aspectj.lang.JoinPoint
import org.w3c.dom.Document

/**
 * Linear map: value 5, min 1, scale 2, shift 3 gives (5-1)*2+3 = 11.
 */
fun scaleAndShift(value: Float, min: Float, scale: Float, shift: Float) = (value - min) * scale + shift

/**
 * An Int's hashCode is the Int itself, so value 4, offset 1, factor 31 gives 155.
 */
fun hashCombine(value: Int, offset: Int, factor: Int) = (value.hashCode() + offset) * factor

/**
 * Reads one item from the parcel with creator, which advances the parcel's read position, appends
 * it, and returns the next index for the caller's loop.
 */
fun <T> readItemIntoList(creator: Parcelable.Creator<T>, parcel: Parcel, items: ArrayList<T>, index: Int, step: Int): Int {
    items.add(creator.createFromParcel(parcel))
    return index + step
}

/**
 * Keeps offset's y shifted by yOffset but replaces x; offset (7, 10) with x 3 and yOffset 2 gives
 * (3, 12).
 */
fun intOffsetFromLong(yOffset: Int, x: Int, offset: IntOffset): IntOffset = IntOffset(x, offset.y + yOffset)

/**
 * Opens a replaceable group on composer with groupKey before returning, so the caller must end
 * that group.
 */
fun createRowMeasurePolicy(rowArrangement: Arrangement, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int, groupKey: Int): MeasurePolicy {
    // Row's own policy (rowMeasurePolicy) is internal to Compose: this lays the children out the same way, each
    // measured in the width the earlier ones left, placed by the arrangement and aligned vertically.
    val rowMeasurePolicy = MeasurePolicy { measurables, constraints ->
        var left = constraints.maxWidth
        // Each child gets at most the width still left, never below zero; a maxWidth of 100 with a
        // first child 60 wide leaves 40 for the next.
        val placeables = measurables.map { it.measure(Constraints(0, left, 0, constraints.maxHeight)).also { p -> left = (left - p.width).coerceAtLeast(0) } }
        // Width is the children's total and height the tallest child (0 with none), each clamped
        // to the incoming constraints.
        val width = placeables.sumOf { it.width }.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        val positions = IntArray(placeables.size)
        with(rowArrangement.Start) { arrange(width, IntArray(placeables.size) { placeables[it].width }, layoutDirection, positions) }
        layout(width, height) { placeables.forEachIndexed { i, p -> p.place(positions[i], verticalAlignment.align(p.height, height)) } }
    }
    composer.startReplaceableGroup(groupKey)
    return rowMeasurePolicy
}

/**
 * Throws a NullPointerException naming expression when value is null; otherwise it returns a plain
 * Exception without throwing it.
 */
fun newNullParameterException(value: String?, expression: String): Exception {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return Exception()
}

/**
 * fromEnd 1 gives the last element; 0, or a value above size, throws IndexOutOfBoundsException.
 */
fun <T> ArrayList<T>.getFromEnd(fromEnd: Int): T = get(size - fromEnd)

/**
 * Compiles expression on every call; a null result makes checkNotNull throw with message.
 */
@Throws(XPathExpressionException::class)
fun evaluateXPath(xPath: XPath, expression: String, xmldoc: Document, returnType: QName, message: String): Any {
    val result = xPath.compile(expression).evaluate(xmldoc, returnType)
    Intrinsics.checkNotNull(result, message)
    return result
}

/**
 * Throws Resources.NotFoundException if packageId names no string resource.
 */
fun getStringFromView(view: RecyclerView, packageId: Int, packageName: String): String = view.context.resources.getString(packageId)

/**
 * The list appends via its toString, so "a", [1, 2], "b" gives "a[1, 2]b".
 */
fun concatWithList(s: String, list: List<*>, suffix: String) = StringBuilder(s).append(list).append(suffix).toString()

/**
 * Changes sb in place, then returns its whole text, not just the appended part.
 */
fun appendListAndString(sb: StringBuilder, list: List<*>, str: String): String {
    sb.append(list).append(str)
    return sb.toString()
}

/**
 * Only the first count args reach format; a count above args.size pads with nulls, which print as
 * "null".
 */
fun formatArgs(args: Array<Any?>, count: Int, format: String, expression: String): String = java.lang.String.format(format, *Arrays.copyOf(args, count))

/**
 * Runs the aspect's before advice for joinPoint, then returns a builder starting with packageName.
 */
fun createTracedBuilder(joinPoint: JoinPoint, packageName: String) : java.lang.StringBuilder {
    val aspectOf = RequiresParseDetailAspect.aspectOf()
    aspectOf.before(joinPoint)
    return StringBuilder(packageName)
}

/**
 * Squares this, then adds plus and then minusValue.
 */
fun Quantity.squareAndAdd(plus: Quantity, minusValue: Quantity): Quantity = this.square().add(plus).add(minusValue)

/**
 * size becomes the radius in dp for every corner.
 */
fun Modifier.clipToRoundedCorners(size: Float): Modifier = this.clip(RoundedCornerShape(size.dp))

/**
 * settings is passed as the property reference's signature.
 */
fun createMutableProperty(kClass: Class<*>, name: String, settings: String, flags: Int): KMutableProperty1<*, *> = Reflection.mutableProperty1(MutablePropertyReference1Impl(kClass, name, settings, flags))

/**
 * If the two keys are equal, the second write wins.
 */
fun putTwoEntries(position: Int, cornerIndices: HashMap<String, Int>, firstKey: String, secondValue: Int,
                  secondKey: String) {
    cornerIndices[firstKey] = position
    cornerIndices[secondKey] = secondValue
}

fun appendFourStrings(simpleFacets: StringBuilder, first: String, second: String, third: String, fourth: String) {
    simpleFacets.append(first)
        .append(second)
        .append(third)
        .append(fourth)
}

/**
 * The Boolean appends as "true" or "false".
 */
fun appendStringsAndBoolean(sb: StringBuilder, first: String, second: String, state: Boolean, suffix: String) {
    sb.append(first).append(second).append(state).append(suffix)
}

/**
 * Sets kClass's class loader on the bundle and leaves it there, so values unparcelled by the
 * lookup load through it.
 */
fun bundleContainsKey(bundle: Bundle, key: String, kClass: Class<*>, key2: String): Boolean {
    bundle.classLoader = kClass.classLoader
    return bundle.containsKey(key2)
}

/**
 * Any other code gives the text "null", not a null reference.
 */
fun getSslModeName(mode: Int) : String = when (mode){
    2 -> "PLAINTEXT"
    1 -> "TLS"
    else -> "null"
}

/**
 * Codes other than 1 and 2 return the text "null".
 */
fun getDirectionName(direction: Int) : String = when (direction){
    1 -> "INBOUND"
    2 -> "OUTBOUND"
    else -> "null"
}

/**
 * Codes 1 to 6 name the stages in order; anything else gives the text "null".
 */
fun getFetchStageName(fetchStage: Int) : String = when (fetchStage){
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

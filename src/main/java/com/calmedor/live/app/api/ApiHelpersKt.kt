/*
 * Top-level helpers for the API layer. They build reflective property references and KTypes,
 * attach a KType to an OkHttp Request.Builder before a Net BodyRequest builds its request, add
 * params, group and tag to a BodyRequest, run a blocking OkHttp call, and format text or size
 * image spans in dp. Most functions take their receiver as an explicit first or last parameter.
 * getTrimmedText, executeCall and setGroupAndTag also have a JvmName-ed extension twin that only
 * delegates to them.
 */
@file:JvmName("ApiHelpersKt")
package com.calmedor.live.app.api

import androidx.appcompat.widget.AppCompatTextView
import com.drake.spannable.span.CenterImageSpan
import com.noober.background.view.BLEditText
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.utils.Logger
import com.drake.net.request.BodyRequest
import com.drake.net.request.setKType
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.ranges.IntRange
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.sequences.Sequence
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.Request
import okhttp3.Response

/**
 * Wraps a PropertyReference1Impl in Reflection.property1, so the result is a KProperty1 for the
 * named property of owner, with signature identifying its JVM getter.
 */
fun createProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> = Reflection.property1(
    PropertyReference1Impl(owner, name, signature, flags)
)

/**
 * Reads the inclusive end, not the last stepped element. For example, 0..9 with offset 1 gives 10.
 */
fun rangeEndPlus(range: IntRange, offset: Int): Int = range.endInclusive + offset

/**
 * Plain string concatenation, so a null message is logged as prefix followed by "null".
 */
fun logDebug(prefix: String, message: String?, logger: Logger, tag: String) {
    logger.d(prefix + message, tag)
}

/**
 * Trims leading and trailing whitespace only. For example, "  ab c " becomes "ab c".
 */
fun getTrimmedText(text: BLEditText): String = text.text.toString().trim()

@JvmName("getTrimmedTextOf")
fun BLEditText.getTrimmedText(): String = getTrimmedText(this)

/**
 * The element at index is passed to invoke; an out-of-range index throws before invoke runs.
 */
inline fun <T> invokeWithUShort(array: UShortArray, index: Int, invoke: (UShort) -> T): T = invoke(array[index])

/**
 * Runs the request synchronously on the builder's OkHttp client and blocks the calling thread
 * until a response or an IOException arrives. The caller owns the returned Response and must close
 * it.
 */
fun executeCall(builder: BodyRequest, request: Request): Response {
    val call = builder.okHttpClient.newCall(request)
    return call.execute()
}

@JvmName("executeCallOn")
fun BodyRequest.executeCall(request: Request): Response = executeCall(this, request)

/**
 * Arrays.copyOf pads with nulls or truncates to count. With args [1, 2], count 1 and format "%d",
 * the text is "1". A count larger than args.size formats the padding as "null". A format that
 * needs more arguments than count throws. String.format uses the default locale.
 */
fun setFormattedText(args: Array<Any?>, count: Int, format: String, view: AppCompatTextView) {
    val copy = Arrays.copyOf(args, count)
    view.text = String.format(format, *copy)
}

// message names the null check of String.format's result in the inlined call; it never fails.
fun setFormattedText(args: Array<out Any?>, count: Int, format: String, message: String, view: AppCompatTextView) =
    setFormattedText(arrayOf(*args), count, format, view)

/**
 * Same as createProperty1, but through Reflection.mutableProperty1, so the result can also set the
 * property.
 */
fun createMutableProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> = Reflection.mutableProperty1(
    MutablePropertyReference1Impl(owner, name, signature, flags)
)

/**
 * Always stores a fresh empty list and returns it for the caller to fill, replacing any list
 * already under key.
 */
fun putNewArrayList(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val list: ArrayList<Any?> = arrayListOf()
    map[key] = list
    return list
}

inline fun <T> invokeWithUInt(array: UIntArray, index: Int, invoke: (UInt) -> T): T = invoke(array[index])

inline fun <T> sequenceIterator(sequence: Sequence<T>, arg: (T) -> T): Iterator<T> = sequence.iterator()

/**
 * number is reinterpreted as unsigned and the sum wraps. addToUInt(5u, -1) is 5u + 4294967295u,
 * which is 4u.
 */
inline fun addToUInt(u: UInt, number: Int): UInt = u + number.toUInt()

inline fun <T> invokeWithUByte(array: UByteArray, index: Int, invoke: (UByte) -> T): T = invoke(array[index])

/**
 * Name.identifier makes a simple name and child appends it. For example, "a.b" with "c" gives
 * "a.b.c".
 */
fun childFqName(propertyName: String, fqName: FqName): FqName {
    val name = Name.identifier(propertyName)
    return fqName.child(name)
}

fun addParams(
    name: String,
    value: String?,
    intValue: Int,
    intName: String,
    builder: BodyRequest
) {
    // The string param is added before the int param, so they keep that order in the request.
    builder.param(name, value)
    builder.param(intName, intValue)
}

// mask and marker belong to the default-argument call and are not read here
fun setMarginHorizontalDp(span: CenterImageSpan, left: Int, right: Int, mask: Int, marker: Any?): CenterImageSpan {

    // Only left goes through getDp here; right is passed as given. The two-argument overload
    // passes left.getDp() as right, so both margins end up converted.
    return span.setMarginHorizontal(left.getDp(), right)
}

// Both sides default to left, as in setMarginHorizontal(left, right = left).
fun setMarginHorizontalDp(span: CenterImageSpan, left: Int): CenterImageSpan = setMarginHorizontalDp(span, left, left.getDp(), 2, null)

// mask and marker belong to the default-argument call and are not read here
fun setDrawableSizeDp(span: CenterImageSpan, width: Int, height: Int, mask: Int, marker: Any?): CenterImageSpan {

    // Only width goes through getDp here; height is passed as given. The two-argument overload
    // passes width.getDp(), so both sides are converted.
    return span.setDrawableSize(width.getDp(), height)
}

// Height defaults to width, as in setDrawableSize(width, height = width).
fun setDrawableSizeDp(span: CenterImageSpan, width: Int): CenterImageSpan = setDrawableSizeDp(span, width, width.getDp(), 2, null)

/**
 * On a LinkedHashMap, a new key goes to the end of iteration order. Replacing an existing key's
 * list keeps that key's original position.
 */
fun putNewLinkedArrayList(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val list: ArrayList<Any?> = arrayListOf()
    map[key] = list
    return list
}

fun buildNullableKTypeRequest(
    argClass: Class<*>,
    invariant: KTypeProjection.Companion,
    type: Class<*>,
    builder: Request.Builder,
    builder2: BodyRequest
): Request {
    // Builds type<argClass>? with one invariant argument and the outer type nullable. For example,
    // List with String gives List<String>?.
    val kType = Reflection.nullableTypeOf(type, invariant.invariant(Reflection.typeOf(argClass)))

    // The KType is set on builder before builder2 builds the request.
    builder.setKType(kType)

    return builder2.buildRequest()
}

inline fun <T> invokeWithULong(array: ULongArray, index: Int, invoke: (ULong) -> T): T = invoke(array[index])

fun buildKTypeNullableRequest(
    argClass: Class<*>,
    invariant: KTypeProjection.Companion,
    type: Class<*>,
    builder: Request.Builder,
    builder2: BodyRequest
): Request {
    // The nullability is the reverse of buildNullableKTypeRequest: the argument is nullable and
    // the outer type is not. For example, List with String gives List<String?>.
    val kType = Reflection.typeOf(type, invariant.invariant(Reflection.nullableTypeOf(argClass)))

    builder.setKType(kType)

    return builder2.buildRequest()
}

fun setGroupAndTag(
    context: CoroutineContext,
    key: CoroutineExceptionHandler.Key,
    builder: BodyRequest,
    tag: Any?
) {
    // context[key] is the CoroutineExceptionHandler in the context, or null if there is none, so
    // group can be set to null.
    builder.group = context[key]
    builder.tag(tag)
}

@JvmName("setGroupAndTagIn")
fun CoroutineContext.setGroupAndTag(key: CoroutineExceptionHandler.Key, builder: BodyRequest, tag: Any?) =
    setGroupAndTag(this, key, builder, tag)

inline fun <T> charSequenceLength(handler: CharSequence, l: (Char) -> T): Int = handler.length

/**
 * Passes the char at index to l; an out-of-range index throws before l runs.
 */
inline fun <T> invokeWithChar(handler: CharSequence, index: Int, l: (Char) -> T): T = l(handler[index])

fun buildNullableRequest(type: Class<*>, builder: Request.Builder, builder2: BodyRequest): Request {

    // Star projections: a generic class such as List has no KType without its type arguments.
    val kType = type.kotlin.starProjectedType.withNullability(true)

    // For example, List becomes List<*>? here, and List<*> in buildNonNullRequest.
    builder.setKType(kType)

    return builder2.buildRequest()
}

inline fun <T> iterableIterator(iterable: Iterable<T>, l: (T) -> T): Iterator<T> = iterable.iterator()

fun buildNonNullRequest(type: Class<*>, builder: Request.Builder, builder2: BodyRequest): Request {

    val kType = type.kotlin.starProjectedType

    builder.setKType(kType)

    return builder2.buildRequest()
}

/**
 * Boolean.hashCode is 1231 for true and 1237 for false. With result 0, true and hashIsFriend 31,
 * this gives 1231 * 31 = 38161. Int overflow wraps.
 */
fun combineHash(isFriend: Boolean, result: Int, hashIsFriend: Int): Int = (result + isFriend.hashCode()) * hashIsFriend

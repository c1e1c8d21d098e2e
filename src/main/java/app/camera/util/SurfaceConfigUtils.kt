/*
 * Static helpers for two jobs: building CameraX SurfaceCombination lists, and building strings
 * with StringBuilder. The combination helpers change the combinations and the ArrayList they are
 * given. When a combination is finished, it is stored in the list and a new empty one is returned
 * for the caller to fill next. The string helpers that take a caller's StringBuilder append to it
 * and return its whole text, which includes anything already in it. The other string helpers start
 * a new builder. setFutureError fails a CallbackToFutureAdapter completer with an
 * OperationCanceledException.
 */
package app.camera.util

import android.net.Uri
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.concurrent.futures.CallbackToFutureAdapter

object SurfaceConfigUtils {

    /**
     * Adds the first pair to combination before the second, so the first config comes earlier in
     * the combination.
     */
    @JvmStatic
    fun addSurfaceConfigPairs(firstConfigType: SurfaceConfig.ConfigType, firstConfigSpec: SurfaceConfig.ConfigSize, combination: SurfaceCombination, secondConfigType: SurfaceConfig.ConfigType, secondConfigSpec: SurfaceConfig.ConfigSize) {
        val surfaceConfig1 = SurfaceConfig.create(firstConfigType, firstConfigSpec)
        combination.addSurfaceConfig(surfaceConfig1)
        val surfaceConfig2 = SurfaceConfig.create(secondConfigType, secondConfigSpec)
        combination.addSurfaceConfig(surfaceConfig2)
    }

    /**
     * Completes output exceptionally with an OperationCanceledException carrying msg.
     */
    @JvmStatic
    fun setFutureError(msg: String, output: CallbackToFutureAdapter.Completer<*>) {
        val exception = OperationCanceledException(msg)
        output.setException(exception)
    }

    /**
     * The returned string holds everything in sb, not just the two appended values, and sb stays
     * changed afterwards.
     */
    @JvmStatic
    fun appendIntAndChar(sb: StringBuilder, int: Int, char: Char): String {
        sb.append(int)
        sb.append(char)
        return sb.toString()
    }

    @JvmStatic
    fun concatThreeStrings(s1: String, s2: String, s3: String): String {
        return StringBuilder(s1).append(s2).append(s3).toString()
    }

    /**
     * Long.hashCode folds the high 32 bits into the low 32 bits, and the Int sum and product wrap
     * on overflow; for example l=5, value=2, hashMultiplier=31 gives (5+2)*31 = 217.
     */
    @JvmStatic
    fun combineLongHash(l: Long, value: Int, hashMultiplier: Int): Int {
        return (l.hashCode() + value) * hashMultiplier
    }

    @JvmStatic
    fun concatFiveStrings(s1: String, s2: String, s3: String, s4: String, s5: String): String {
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()
    }

    /**
     * The text comes out as str1, int1, str2, int2, str3; for example (3, 4, "a", "b", "c") gives
     * "a3b4c".
     */
    @JvmStatic
    fun buildInterleavedString(int1: Int, int2: Int, str1: String, str2: String, str3: String): StringBuilder {
        val sb = StringBuilder(str1)
        sb.append(int1)
        sb.append(str2)
        sb.append(int2)
        sb.append(str3)
        return sb
    }

    @JvmStatic
    fun concatToBuilder(s1: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s1).append(s2).append(s3)
    }

    /**
     * The int goes between the two strings, not first as in the parameter list; (7, "x", "y")
     * gives "x7y".
     */
    @JvmStatic
    fun newBuilderIntAndStrings(int: Int, str1: String, str2: String): StringBuilder {
        val sb = StringBuilder(str1)
        sb.append(int)
        sb.append(str2)
        return sb
    }

    @JvmStatic
    fun appendTwoStrings(s1: String, s2: String, sb: StringBuilder): String {
        sb.append(s1)
        sb.append(s2)
        return sb.toString()
    }

    @JvmStatic
    fun appendLongAndString(stringBuilder: StringBuilder, long: Long, string: String): String {
        stringBuilder.append(long)
        stringBuilder.append(string)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendThreeStrings(sb: StringBuilder, str1: String, str2: String, str3: String): String {
        sb.append(str1)
        sb.append(str2)
        sb.append(str3)
        return sb.toString()
    }

    /**
     * The string comes first and the int second; i=7, s="x" gives "x7".
     */
    @JvmStatic
    fun concatIntAndString(i: Int, s: String): String {
        return StringBuilder(s).append(i).toString()
    }

    @JvmStatic
    fun appendBooleanAndString(stringBuilder: StringBuilder, bool: Boolean, string: String): String {
        stringBuilder.append(bool)
        stringBuilder.append(string)
        return stringBuilder.toString()
    }

    /**
     * A null exception message is appended as the text "null".
     */
    @JvmStatic
    fun appendExceptionMessage(exception: Exception, stringBuilder: StringBuilder): String {
        stringBuilder.append(exception.message)
        return stringBuilder.toString()
    }

    /**
     * Stores firstConfig and hands back a fresh empty SurfaceCombination for the caller to fill next.
     */
    @JvmStatic
    fun addAndCreateConfig(configs: ArrayList<Any>, firstConfig: SurfaceCombination): SurfaceCombination {
        // The list stores a reference to firstConfig, so later changes to that object still show
        // in configs.
        configs.add(firstConfig)
        return SurfaceCombination()
    }

    @JvmStatic
    fun concatFourStrings(str1: String, str2: String, str3: String, str4: String): String {
        val sb3 = StringBuilder(str1)
        sb3.append(str2)
        sb3.append(str3)
        sb3.append(str4)
        return sb3.toString()
    }

    /**
     * Output order is str1, int, str2; (5, "a", "b") gives "a5b".
     */
    @JvmStatic
    fun concatIntAndStrings(int: Int, str1: String, str2: String): String {
        return StringBuilder(str1).append(int).append(str2).toString()
    }

    /**
     * The int is appended before the string, not in parameter order; ("x", 3) gives "3x" after any
     * existing content.
     */
    @JvmStatic
    fun appendIntAndString(stringBuilder: StringBuilder, string: String, int: Int): String {
        stringBuilder.append(int)
        stringBuilder.append(string)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun newBuilderFiveStrings(str1: String, str2: String, str3: String, str4: String, str5: String): StringBuilder {
        val sb3 = StringBuilder(str1)
        sb3.append(str2)
        sb3.append(str3)
        sb3.append(str4)
        sb3.append(str5)
        return sb3
    }

    @JvmStatic
    fun appendStringAndChar(stringBuilder: StringBuilder, string: String, char: Char): String {
        stringBuilder.append(string)
        stringBuilder.append(char)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun concatTwoStrings(x: String, s: String): String {
        return x + s
    }

    /**
     * d is in radians; d=0 gives sin 0 = 0, so the result is just scale.
     */
    @JvmStatic
    fun sinScaleOffset(d: Double, theta: Double, scale: Double): Double {
        return Math.sin(d) * theta + scale
    }

    @JvmStatic
    fun concatUri(s: String, d: Uri): String {
        return StringBuilder(s).append(d).toString()
    }

    /**
     * Compares content with ==; x="ab", s1="c", s2="abc" gives true.
     */
    @JvmStatic
    fun concatenationEquals(x: String, s1: String, s2: String): Boolean {
        return s2 == x + s1
    }

    @JvmStatic
    fun appendListAndString(sb: StringBuilder, list: List<Any?>, str: String): String {
        sb.append(list)
        sb.append(str)
        return sb.toString()
    }

    /**
     * The new SurfaceConfig goes into firstConfig, but last is what gets stored in configs; the
     * two may be the same object.
     */
    @JvmStatic
    fun addConfigAndCreate(configType: SurfaceConfig.ConfigType, configSpec: SurfaceConfig.ConfigSize, firstConfig: SurfaceCombination, configs: ArrayList<Any>, last: SurfaceCombination): SurfaceCombination {
        firstConfig.addSurfaceConfig(SurfaceConfig.create(configType, configSpec))
        configs.add(last)
        return SurfaceCombination()
    }

    /**
     * Returns normally only for null; any non-null value throws ClassCastException.
     */
    @JvmStatic
    fun throwIfNotNull(obj: Any?) {
        if (obj != null) {
            throw ClassCastException()
        }
    }

    /**
     * i=1 gives the last element and i=size gives the first; i=0, a negative i, or i > size throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(i: Int, list: List<Any?>): Any? {
        return list[list.size - i]
    }

    /**
     * The char is stored as a one-character String, and the returned Int sum wraps on overflow.
     */
    @JvmStatic
    fun addCharAndSum(simpleConfig: Char, configs: ArrayList<Any>, startIndex: Int, config: Int): Int {
        configs.add(simpleConfig.toString())
        return startIndex + config
    }
}

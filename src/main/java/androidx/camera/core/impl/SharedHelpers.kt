/*
 * Static helpers, each self-contained, that glue strings, numbers and builders in a fixed order,
 * mix a hash code with two integers, build a billing result, compare against the device ROM name
 * or raise an SQLite error. No state is shared between calls. Helpers taking a StringBuilder
 * append to the caller's builder, so anything already in it stays, and some of them return the
 * whole accumulated text.
 */
package androidx.camera.core.impl

import androidx.recyclerview.widget.RecyclerView

// Shared helpers for string building, hashing and result construction.
abstract class SharedHelpers {
    companion object {
        /**
         * Multiplies i2 by the list hash plus i; Int overflow wraps silently. Example: hash 10, i
         * 1, i2 31 gives 31 * 11 = 341.
         */
        @JvmStatic
        fun Eu1O(list: List<*>, i: Int, i2: Int): Int = i2 * (list.hashCode() + i)

        @JvmStatic
        fun joinTextNumberTexts(i: Int, str: String, str2: String?, str3: String?): String {
            return str + i + str2 + str3
        }

        @JvmStatic
        fun JM(j: Long, str: String): String {
            return str + j.toString()
        }

        /**
         * A null class prints as the text null, since Kotlin's nullable toString yields that
         * instead of throwing.
         */
        @JvmStatic
        fun vnv(str: String, prefs: Class<out Any>?): String {
            return str + prefs.toString()
        }

        @JvmStatic
        fun Vjivg9(str: String?, str2: String?, str3: String?): String {
            return str + str2 + str3 + ""
        }

        @JvmStatic
        fun foq(i: Int, i2: Int, str: String, str2: String?): String {
            return str + i + str2 + i2
        }

        @JvmStatic
        fun Ro2CXink(str: String, arguments: androidx.fragment.app.Fragment?, str2: String?): String {
            return str + arguments.toString() + str2
        }

        /**
         * Appends the view, its adapter, layout manager and context, each printed as null when
         * absent, then returns the builder's full content.
         */
        @JvmStatic
        fun g7s9B(recyclerView: RecyclerView, sb: StringBuilder): String {
            sb.append(" " + recyclerView + ", adapter:" + recyclerView.adapter + ", layout:" + recyclerView.layoutManager + ", context:" + recyclerView.context)
            return sb.toString()
        }

        /**
         * Same mixing as Eu1O but over the string hash: "a" hashes to 97, so i 0 and i2 31 give
         * 3007.
         */
        @JvmStatic
        fun W(i: Int, i2: Int, str: String): Int = i2 * (str.hashCode() + i)

        /**
         * copyOf(i) trims args to i entries or pads them with nulls, so args of length 3 with i 2
         * formats only the first two; a negative i throws.
         */
        @JvmStatic
        fun P6kf(i: Int, format: String, message: String?, args: Array<Any?>): String = String.format(format, *args.copyOf(i))

        @JvmStatic
        fun WYmAJ(c: Char, str: String, str2: String?): String {
            return str + str2 + c.toString()
        }

        @JvmStatic
        fun GjZbjPkC(sb: StringBuilder, i: Int, str: String?, i2: Int, str2: String?) {
            sb.append(i).append(str).append(i2).append(str2)
        }

        /**
         * Appends the four parts in order, where a null part becomes the text null, then returns
         * everything in the builder.
         */
        @JvmStatic
        fun Y(sb: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?): String {
            sb.append(str).append(str2).append(str3).append(str4)
            return sb.toString()
        }

        @JvmStatic
        fun kRfQi(str: String?): StringBuilder {
            val stringBuilder = StringBuilder()
            stringBuilder.append(str)
            return stringBuilder
        }

        @JvmStatic
        fun joinNumberText(i: Int, str: String?): String = i.toString() + str

        @JvmStatic
        fun RMYOt6(sb: StringBuilder, str: String?, str2: String?, i: Int, str3: String?) {
            sb.append(str).append(str2).append(i).append(str3)
        }

        @JvmStatic
        fun wLSfLOJ(str: String, j: Long, str2: String?): StringBuilder {
            return java.lang.StringBuilder(str).append(j).append(str2)
        }

        @JvmStatic
        fun f(sb: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?) {
            sb.append(str).append(str2).append(str3).append(str4)
        }

        @JvmStatic
        fun Pf(str: String?, str2: String?): StringBuilder {
            return java.lang.StringBuilder().append(str).append(str2)
        }

        /**
         * Wraps a response code and debug message into a BillingResult through the library
         * builder.
         */
        @JvmStatic
        fun yIYzIpA(i: Int, str: String): com.android.billingclient.api.BillingResult {
            val builder = com.android.billingclient.api.BillingResult.newBuilder()
            builder.setResponseCode(i)
            builder.setDebugMessage(str)
            return builder.build()
        }

        @JvmStatic
        fun pVJDe3(i: Int, i2: Int, str: String, str2: String?, str3: String?): String {
            return str + i + str2 + i2 + str3
        }

        /**
         * Float division, so f4 of zero yields infinity or NaN rather than an exception. Example:
         * f 2, f2 3, f3 10, f4 2 gives (10 - 6) / 2 = 2.
         */
        @JvmStatic
        fun pOkcZY(f: Float, f2: Float, f3: Float, f4: Float): Float = (f3 - f * f2) / f4

        /**
         * Exact, case-sensitive match against the ROM name that RomUtils reports.
         */
        @JvmStatic
        fun paNfMa5(str: String): Boolean = str == com.blankj.utilcode.util.RomUtils.getRomInfo().getName()

        /**
         * The number goes fourth: i 5 with "id=", "a", "b", "!" gives "id=ab5!".
         */
        @JvmStatic
        fun joinTextsNumberText(i: Int, str: String, str2: String?, str3: String?, str4: String?): String {
            return str + str2 + str3 + i + str4
        }

        @JvmStatic
        fun RVZ9(sb: StringBuilder, z: Boolean, c: Char): String {
            sb.append(z).append(c)
            return sb.toString()
        }

        /**
         * Adds all four values; duplicates collapse into one entry and null is kept as an element.
         */
        @JvmStatic
        fun gViQ(set: HashSet<String?>, str: String?, str2: String?, str3: String?, str4: String?) {
            set.add(str)
            set.add(str2)
            set.add(str3)
            set.add(str4)
        }

        /**
         * A throwable with no message appends the text null.
         */
        @JvmStatic
        fun AWi2yfo(th: Throwable, sb: StringBuilder): String {
            sb.append(th.message)
            return sb.toString()
        }

        @JvmStatic
        fun builderTextsNumberText(i: Int, str: String, str2: String?, str3: String?, str4: String?): StringBuilder {
            return java.lang.StringBuilder(str).append(str2).append(str3).append(i).append(str4)
        }

        @JvmStatic
        fun l3k(sb: StringBuilder, str: String?, j: Long, str2: String?) {
            sb.append(str).append(j).append(str2)
        }

        @JvmStatic
        fun d60lT(i: Int, str: String): RuntimeException {
            // The return type lets a call site read as a throw expression; the call never returns.
            androidx.sqlite.throwSQLiteException(i, str)
        }
    }
}

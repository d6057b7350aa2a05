/*
 * Static helpers that join strings, ints and objects with StringBuilder, plus small integer
 * formulas used for hashing and size arithmetic. Most append methods either build a fresh builder
 * or append to the caller's builder and return its entire contents, including text that was
 * already in it. Arguments are often appended in an order different from the parameter list, so
 * check each body before reusing one.
 */
package app.util;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.clearcut.zzbn;

import java.util.List;
import java.util.ListIterator;

import kotlin.text.Regex;

public abstract class StringHelpers {
    /**
     * Parameters come in the order limit, regex, input; a limit of 0 leaves the number of parts
     * unlimited, and a negative limit makes Kotlin's split throw.
     */
    public static List splitByRegex(int limit, String regex, String input) {
        return new Regex(regex).split(input, limit);
    }

    /**
     * Mutates the caller's builder, and the returned string includes anything already in it.
     */
    public static String appendIntChar(StringBuilder builder, int index, char c) {
        builder.append(index);
        builder.append(c);
        return builder.toString();
    }

    public static String appendIntToBuilder(StringBuilder builder, int num, String str) {
        builder.append(num);
        builder.append(str);
        return builder.toString();
    }

    public static String appendLongToBuilder(StringBuilder builder, long num, String str) {
        builder.append(num);
        builder.append(str);
        return builder.toString();
    }

    public static String appendTwoToBuilder(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendFourToBuilder(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
        return builder.toString();
    }

    public static String appendBooleanToBuilder(StringBuilder builder, String str, boolean flag) {
        // The flag is appended before the text, so (sb, "!", true) on an empty builder gives
        // "true!".
        builder.append(flag);
        builder.append(str);
        return builder.toString();
    }

    public static String concatIntStrings(int a, int b, String s1, String s2, String s3) {
        // Produces s1, a, s2, b, s3 in that order; for example (3, 4, "[", ",", "]") gives
        // "[3,4]".
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3).toString();
    }

    public static String concatFourStrings(String s1, String s2, String s3, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
    }

    public static String concatObjectString(Object obj, String str) {
        // The text comes first and then the object; a null object appears as "null".
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatFragmentString(String s1, Fragment frag, String s2) {
        return new StringBuilder(s1).append(frag).append(s2).toString();
    }

    public static String concatTwoStrings(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatIntString(int val, int len, String s) {
        // StringBuilder(int) treats val as initial capacity, not content, so the result is s
        // followed by len; (5, 7, "n=") gives "n=7", and a negative val throws
        // NegativeArraySizeException.
        return new StringBuilder(val).append(s).append(len).toString();
    }

    public static String concatThreeStrings(int val, String s1, String s2, String s3) {
        // val only sizes the builder here as well, so the result is s1, s2 and s3 joined.
        return new StringBuilder(val).append(s1).append(s2).append(s3).toString();
    }

    public static String concatFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static String concatLongString(long pos, String target) {
        StringBuilder builder = new StringBuilder(target);
        builder.append(pos);
        return builder.toString();
    }

    public static String concatClassName(String s1, String s2, Class cls) {
        StringBuilder builder = new StringBuilder(s1);
        // Appends the Class's toString form, such as "class java.lang.String", between s1 and s2.
        builder.append(cls);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendIntSuffix(int pos, String target) {
        StringBuilder builder = new StringBuilder(target);
        builder.append(pos);
        return builder.toString();
    }

    public static String concatMixedInts(int len, String prefix, String suffix, int offset1, int offset2) {
        // len is only a capacity; the output is prefix, offset1, suffix, offset2 in that order.
        StringBuilder builder = new StringBuilder(len);
        builder.append(prefix);
        builder.append(offset1);
        builder.append(suffix);
        builder.append(offset2);
        return builder.toString();
    }

    public static int multiplyDivideAdd(int a, int b, int c, int d) {
        // Multiplies, then divides with truncation: (7, 3, 2, 1) gives 21 / 2 + 1 = 11. A c of 0
        // throws ArithmeticException, and an overflowing product wraps.
        return (a * b) / c + d;
    }

    public static int sumZztSize(int tag, int n1, int n2, int extra) {
        // Adds the three ints to zzbn.zzt(tag).
        return zzbn.zzt(tag) + n1 + n2 + extra;
    }

    public static int divideScaleAdd(int numerator, int denominator, int scale, int bias) {
        // Divides before scaling, so the remainder is lost: (7, 2, 3, 1) gives 3 * 3 + 1 = 10. A
        // zero denominator throws ArithmeticException.
        return (numerator / denominator) * scale + bias;
    }

    public static int lengthOffset(int offset, String str) {
        // A null str counts as the four characters of "null", so (2, null) gives 6.
        return String.valueOf(str).length() + offset;
    }

    public static StringBuilder newBuilderIntStrings(int num, String prefix, String suffix) {
        return new StringBuilder(prefix).append(num).append(suffix);
    }

    public static StringBuilder newBuilderThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }

    public static StringBuilder newBuilderFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static List takeFromIndex(ListIterator iterator, int extra, Iterable iterable) {
        int nextIndex = iterator.nextIndex();
        int count = nextIndex + extra;
        // Takes the first nextIndex + extra elements; for example, an iterator at index 2 with
        // extra 1 takes 3. A negative count makes take throw IllegalArgumentException.
        return CollectionsKt.take(iterable, count);
    }

    public static int hashScaleProduct(int a, int b, String s) {
        // A null s throws NullPointerException; the multiply wraps on overflow.
        return (a + s.hashCode()) * b;
    }

    public static int sumUInt32Size(int a, int b, int c, int d) {
        // The first term is the 1 to 5 byte varint length of a; for example, 300 needs 2 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d;
    }

    public static void throwIfNotNull(Object obj) {
        // Null passes through silently; any non-null value throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /** str followed by the number, e.g. concat(3, "size: ") gives "size: 3". */
    public static String concat(int value, String str) {
        return str + value;
    }

    /** Appends value and then end to the builder, and returns all its contents. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * One step of a field-by-field hash: adds the hash of value (0 for null) to hash and multiplies
     * by multiplier, ready for the next field.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        // For example, (1, 31, "a") gives (1 + 97) * 31 = 3038; int overflow wraps.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step as combineHash. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }
}

/*
 * Static helpers with no state: string building with StringBuilder, a lookup counted from the end
 * of a list, logging through AppLogger, running SQL in sequence and raising a Compose runtime
 * error. Several of them append to a StringBuilder the caller passes in.
 */
package support2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


import kotlin.KotlinNothingValueException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppLogger;

import androidx.compose.runtime.ComposerKt;

/**
 * Small static helpers shared by other classes.
 */
public abstract class Helpers {

    /**
     * index counts back from the end, starting at 1. For a 5-item list, index 1 returns element 4
     * and index 5 returns element 0, while index 0 or 6 throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    public static String concatWithInt(int intVal, String prefix, String suffix) {
        return new StringBuilder(prefix).append(intVal).append(suffix).toString();
    }

    public static String concatWithInts(String text1, int value1, String text2, int value2) {
        return new StringBuilder(text1).append(value1).append(text2).append(value2).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatFour(String text1, Object value1, String text2, Object value2) {
        return new StringBuilder(text1).append(value1).append(text2).append(value2).toString();
    }

    /**
     * Appends to the caller's builder, so its earlier text comes first. A builder holding "a" with
     * num 3 and parts "x", "y", "z" returns "a3xyz".
     */
    public static String appendAndBuild(StringBuilder sb, int num, String k1, String k2, String k3) {
        sb.append(num);
        sb.append(k1);
        sb.append(k2);
        sb.append(k3);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * nameKey is only the label for the failure message if key_getter is null; the empty builder
     * returned does not depend on either argument.
     */
    public static StringBuilder newBuilderChecked(String key_getter, String nameKey) {
        Intrinsics.checkNotNullExpressionValue(key_getter, nameKey);
        return new StringBuilder();
    }

    /**
     * Any earlier value for key is replaced. The returned set is new and empty, with initial
     * capacity cap.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, Object val, int cap) {
        map.put(key, val);
        return new HashSet(cap);
    }

    /**
     * composeRuntimeError throws before the return is reached; the returned exception only gives
     * the call site a value to throw.
     */
    public static KotlinNothingValueException throwComposeError(String key_tostring) {
        ComposerKt.composeRuntimeError(key_tostring.toString());
        return new KotlinNothingValueException();
    }

    public static void logConcat(String entryName, String suffix, AppLogger crashlytics, String key) {
        crashlytics.logD(key, new StringBuilder(entryName).append(suffix).toString());
    }

    public static void appendParts(StringBuilder sb, int i, String key, String k, String v) {
        sb.append(i);
        sb.append(key);
        sb.append(k);
        sb.append(v);
    }

    public static void appendDouble(StringBuilder sb, String k1, double d, String k2) {
        sb.append(k1);
        sb.append(d);
        sb.append(k2);
    }

    /**
     * The statements run in order. If one throws, the rest are skipped and the earlier ones stay
     * applied unless the caller wraps the calls in a transaction.
     */
    public static void execSqlAll(SupportSQLiteDatabase db, String s1, String s2, String s3, String s4) {
        db.execSQL(s1);
        db.execSQL(s2);
        db.execSQL(s3);
        db.execSQL(s4);
    }
}

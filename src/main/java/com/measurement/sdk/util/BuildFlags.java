package com.measurement.sdk.util;

/**
 * Build variant of the measurement module: 0 debug, 1 release (reports then carry an R suffix
 * on the app version).
 */
public class BuildFlags {
    public static int buildType = 0;
}

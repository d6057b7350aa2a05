package common;

import java.util.Map;

/** The permission results a screen waits for, filled with their expected values before the real ones. */
public final class ListUtils {

    private ListUtils() {
    }

    /** Puts firstPermission -> firstValue and secondPermission -> secondValue into results. */
    public static void handleUploadedDocsNavigation(int firstValue, Map<String, Integer> results, String firstPermission,
                                                    int secondValue, String secondPermission) {
        results.put(firstPermission, firstValue);
        results.put(secondPermission, secondValue);
    }
}

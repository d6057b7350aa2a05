/*
 * Builds, once at class load, an int table as long as ApiStatus.values(); only index 0 is set, to
 * 1, and every other entry stays 0.
 */
package app.chat;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

public abstract class ApiStatusSwitchMap {
    // Maps ApiStatus ordinals to branch numbers.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApiStatus.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

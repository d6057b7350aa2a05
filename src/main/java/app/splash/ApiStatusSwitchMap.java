/*
 * Builds a lookup table indexed by ApiStatus ordinal for choosing a switch branch: ordinal 0 gives
 * 1, ordinal 1 gives 2, and every other ordinal stays 0.
 */
package app.splash;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

// Maps ApiStatus ordinals to when-branch indices.
public abstract class ApiStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ApiStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

/*
 * Lookup table with one slot per ApiStatus constant, where only index 0 is set to 1 and every
 * other slot stays 0.
 */
package dashboard3;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

public abstract class ApiStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ApiStatus.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

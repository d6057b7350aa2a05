/*
 * Builds a lookup table with one slot per ApiStatus constant, where slot 0 holds 1 and every other
 * slot stays 0.
 */
package app.rentevik;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

public abstract class ApiStatusMapping {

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

/*
 * Lookup table indexed by ApiStatus ordinal in which only the first status maps to 1 and the rest
 * map to 0.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

public abstract class ServiceTagApiStatusSwitchMap {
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

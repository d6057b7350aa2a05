/*
 * Table turning ApiStatus ordinals into case numbers, sized to the number of ApiStatus constants.
 */
package schemelist;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

/**
 * Maps {@link ApiStatus} ordinals to switch cases.
 */
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApiStatus.values().length];
        try {
            // Only ordinal 0 gets case 1; every other entry stays 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

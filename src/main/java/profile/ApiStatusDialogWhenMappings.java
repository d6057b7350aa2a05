/*
 * Builds the ordinal-to-case table once, when the class loads: ordinals 0, 1 and 2 become cases 1,
 * 2 and 3, and any further ordinal keeps the default 0.
 */
package profile;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

// Maps ApiStatus ordinals to the switch cases of ApiStatusDialogObserver.
public abstract class ApiStatusDialogWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApiStatus.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

/**
 * Maps ApiStatus ordinals to the switch cases used by QuickServicesEmitter.
 */
public abstract class QuickServicesWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApiStatus.values().length];
        try {
            // Only status ordinal 0 maps to case 1; every other status reads 0 and takes the
            // fallback path.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

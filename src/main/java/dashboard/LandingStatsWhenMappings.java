package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

// Maps ApiStatus ordinals to the cases of the landing stats status switch.
public abstract class LandingStatsWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per ApiStatus ordinal. Only ordinal 0 maps to case 1; the others stay 0 and
        // match no case.
        int[] mapping = new int[ApiStatus.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

package profile;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

// Maps ApiStatus ordinals to the switch cases of StateSelectionObserver.
public abstract class StateSelectionWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ApiStatus.values().length];
        try {
            // Only ordinal 0 maps to case 1. Every other status stays 0, which the observer skips.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

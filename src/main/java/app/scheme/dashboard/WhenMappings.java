package app.scheme.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

// Switch table from ApiStatus ordinals to the case numbers used by SchemeBannerObserver.
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by ApiStatus.values(). Slots left unwritten stay 0, which SchemeBannerObserver
        // does not handle.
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

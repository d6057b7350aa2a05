package app.helpers;

import in.gov.norbelix.negd.g2c.R;

/** Background tints the service tag rows take in turn, by row position. */
public final class ServiceTagColors {
    private static final int[] CERTIFICATE_BACKGROUND_COLORS = {
            R.color.umang_feature_chip_0,
            R.color.umang_feature_chip_1,
            R.color.umang_feature_chip_2,
            R.color.umang_feature_chip_4,
            R.color.umang_feature_chip_6,
            R.color.umang_feature_chip_7
    };

    private ServiceTagColors() {
    }

    /** The colour resource for the row at position, repeating every six rows. */
    public static int getServiceTagCertificateBackgroundColor(int position) {
        return CERTIFICATE_BACKGROUND_COLORS[Math.floorMod(position, CERTIFICATE_BACKGROUND_COLORS.length)];
    }
}

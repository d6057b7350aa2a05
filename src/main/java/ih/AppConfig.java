package ih;

/**
 * Settings of this build that the code reads at run time.
 */
public final class AppConfig {

    public static final AppConfig config = new AppConfig();

    /**
     * The merchant key the BBPS payment page posts to the gateway. Each deployment puts its own
     * here; it is not a secret (the gateway checks the hash the server signs).
     */
    private static final String BBPS_MERCHANT_KEY = "YOUR_BBPS_MERCHANT_KEY";

    private AppConfig() {
    }

    public String getBBPSMerchant() {
        return BBPS_MERCHANT_KEY;
    }
}

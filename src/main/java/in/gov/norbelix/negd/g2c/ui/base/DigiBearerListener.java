package in.gov.norbelix.negd.g2c.ui.base;

/**
 * Told when the document locker's bearer has been refreshed after a call failed for an expired
 * one; apiName names the call to repeat.
 */
public interface DigiBearerListener {

    void onDigiBearerRefresh(String apiName);
}

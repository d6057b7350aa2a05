package in.gov.norbelix.negd.g2c.ui.base;

/**
 * Told when the API bearer has been refreshed: the response is the refresh call's reply, which the
 * screen stores before it repeats what it was doing.
 */
public interface ApiBearerListener {

    void onBearerRefresh(String response);
}

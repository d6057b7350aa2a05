package callbacks;

/** What a web page's JS bridge reads from the screen hosting it: its stored preference values. */
public interface CommonViewCallbackListener {

    String getSharedPrefValue(String key, String defValue);
}

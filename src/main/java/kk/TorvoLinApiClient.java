package kk;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

/** The document locker's calls as the documents screen and its tabs see them. */
public final class TorvoLinApiClient {

    private TorvoLinApiClient() {
    }

    /** Told what a locker call or a tab gives back: a picked document, a refused call, a failed one. */
    public interface ApiCallback {

        /** A document was picked for the service that opened the screen. */
        void sendCallback(DocumentData data);

        /** The locker answered with an error code (apiName) and its message. */
        void onResponseError(String apiName, String message);

        void onError(ANError error, String apiName);
    }
}

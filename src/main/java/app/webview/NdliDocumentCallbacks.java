/*
 * Extends WebViewCallbacks with listing, status checks, deletion and opening of Ndli documents;
 * every method except opening declares InterruptedException.
 */
package app.webview;

public interface NdliDocumentCallbacks extends WebViewCallbacks {
    void sendNdliDocumentList(String serviceId) throws InterruptedException;

    void checkAndSendNdliDocumentStatus(
            String urlParameter, String callbackFunction
    ) throws InterruptedException;

    void deleteNdliDocument(String urlParameter, String callbackFunction)
            throws InterruptedException;

    void openNdliDocument(String jsonData, String url);
}

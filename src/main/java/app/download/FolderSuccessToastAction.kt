/*
 * Shows a toast built from a string resource formatted with the folder name.
 */
package app.download

class FolderSuccessToastAction(private val host: WebViewBridge) : (String) -> Unit {

    override operator fun invoke(folderName: String) {
        val message: String = host.listener.contextResources.getString(2132017960, folderName)
        host.listener.showToastMessage(message)
    }
}

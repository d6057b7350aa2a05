/*
 * Callback that shows a download-success toast, with the folder name formatted into the host's
 * string resource.
 */
package app.download

import `in`.gov.norbelix.negd.g2c.R

class FolderSuccessLambda(private val host: WebViewBridge) : Function1<String, Unit> {
    override fun invoke(folderName: String) {
        host.listener.showToastMessage(host.listener.contextResources.getString(R.string.download_success_with_folder, folderName))
    }
}

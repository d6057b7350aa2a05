package app.download

/** Shows a toast with the path where a file was stored. */
internal class ShowPathToastLambda(
    private val controller: WebViewBridge,
) : (String, String) -> Unit {

    /**
     * Arguments arrive as name then path; only the path follows the label.
     */
    override fun invoke(fileName: String, filPath: String) {
        controller.listener.showToastMessage(
            controller.listener.contextResources.getString(app.R.string.file_stored) +
                " : " +
                filPath,
        )
    }
}

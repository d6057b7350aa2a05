/*
 * Shows the message as a long toast only when the flag is false; a true flag suppresses it.
 */
package app.dashboard

class ToastMessageHandler(private val fragment: ServiceDashboardFragment) :
    (Pair<String, Boolean>) -> Unit {
    override fun invoke(msg: Pair<String, Boolean>) {
        if (!msg.second) {
            fragment.showLongToastMessages(msg.first)
        }
    }
}

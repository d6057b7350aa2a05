package `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import app.chat.ConnectionRunnable

/**
 * Holds the support chat's XMPP connection while the chat screen is in use. The connection runs
 * on a thread of its own with a looper ([ConnectionRunnable] mode 0); stopping the service posts
 * the disconnect (mode 1) to that thread and lets its looper end.
 *
 * Started by SupportChatActivity with the chat account's "username" and "password" extras.
 */
class RoosterConnectionService : Service() {

    @JvmField
    var connection: RoosterConnection? = null

    @JvmField
    var userId: String? = null

    @JvmField
    var password: String? = null

    /** The connection thread's handler, set by that thread once its looper exists. */
    @JvmField
    var handler: Handler? = null

    private var active = false
    private var thread: Thread? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra("username")?.let { userId = it }
        intent?.getStringExtra("password")?.let { password = it }
        start()
        return START_STICKY
    }

    private fun start() {
        if (active) return
        active = true
        if (thread?.isAlive != true) {
            thread = Thread(ConnectionRunnable(this, 0), "RoosterConnection").also { it.start() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        active = false
        handler?.let {
            it.post(ConnectionRunnable(this, 1))
            it.looper.quitSafely()
        }
        handler = null
    }

    companion object {

        /** The chat connection's state; null until a connection was made or after [setDisconnect]. */
        var sConnectionState: RoosterConnection.ConnectionState? = null

        /** The state, a missing one read as DISCONNECTED. */
        val state: RoosterConnection.ConnectionState
            get() = sConnectionState ?: RoosterConnection.ConnectionState.DISCONNECTED

        /** Forgets the state, so that the next chat screen starts a new connection. */
        fun setDisconnect() {
            sConnectionState = null
        }
    }
}

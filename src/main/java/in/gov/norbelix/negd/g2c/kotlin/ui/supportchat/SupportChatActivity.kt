/*
 * Runs the support chat screen. On creation it observes the view model's history and upload
 * LiveData and registers a receiver for incoming-message and error broadcasts. If the connection
 * is not up, it starts the connection service; otherwise it loads chat history at once. Control
 * messages go out as broadcasts limited to this package: "initconversation" on the first connect
 * and "userdisconnected" when the chat ends. Chat state (jabber id, token, init flag) lives in
 * string shared prefs and is reset by clearChatPrefs when the chat ends or disconnects. Cropped
 * images come back through the companion's handleCropActivityResult, are shrunk and recompressed,
 * and are then uploaded.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.supportchat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.chat.ChatClickListener
import app.chat.ChatInputWatcher
import app.chat.ChatMessageListObserver
import app.chat.ConnectionCallbacks
import app.chat.CropErrorHandler
import app.chat.CropSuccessHandler
import app.chat.FunctionObserver
import app.chat.ImageClickListener
import app.chat.ImageUploadResultObserver
import app.chat.LayoutChangeListener
import app.chat.LoaderRunnable
import app.chat.ScrollRunnable
import app.chat.SendClickListener
import app.chat.SupportChatAdapter
import app.databinding.ListScreenBinding8
import app.files.DismissListener
import app.ui.AppUtils.sendScreenNameAnalytics
import utils.AnalyticsUtils.showInfoDialogCancel
import app.files.showLoader
import app.helpers.ProfileImagePicker
import app.helpers.copyInputStreamToFile
import app.helpers.rescaleImage
import app.ui.LoggerHolder
import app.ui.logAnalyticsClickActionEvent
import app.ui.ExceptionUtils.printException
import app.ui.showLongToast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatImageUploadRequest
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.chat.SupportChatMessage
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class SupportChatActivity :
    BaseActivity<SupportChatViewModel, ListScreenBinding8>(), ImageClickListener,
    ConnectionCallbacks {

    @JvmField
    val logTag: String = "SupportChatActivity"
    /**
     * The receiver is registered in onViewCreated and unregistered in onDisconnected or onDestroy.
     * Setting it to null afterwards stops the second path from unregistering it again.
     */
    private var incomingReceiver: BroadcastReceiver? = null
    @JvmField
    var chatAdapter: SupportChatAdapter? = null
    /**
     * This is set only when onViewCreated starts the connection service. It stays null if the
     * connection was already up.
     */
    private var serviceIntent: Intent? = null
    /**
     * This becomes true only in onViewCreated's already-connected branch.
     */
    var isChatViewShown: Boolean = false
    var chatConnector: ProfileImagePicker? = null
    @JvmField
    var isUploadPending = false

    /**
     * Holds the absolute path of the last file handed to uploadAttachment.
     */
    var imagePath: String = ""

    /**
     * handleImageUri acquires this partial wake lock with no timeout and keeps it across the
     * upload.
     */
    var wakeLock: PowerManager.WakeLock? = null

    companion object {

        /**
         * onViewCreated points this at the current activity. Only this class can assign it, and
         * onDestroy clears it.
         */
        var xampConnectionListener: ConnectionCallbacks? = null
            private set

        /**
         * Maps a crop result code to an action. RESULT_OK (-1) runs handleImageUri on the UI
         * thread. Code 1 and every other code show the same "please try again" toast. Nothing
         * happens if the activity is finishing.
         */
        fun handleCropActivityResult(
            activeInstance: SupportChatActivity,
            imagePath: Uri?,
            resultCode: Int
        ) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (!activeInstance.isFinishing) {
                        activeInstance.runOnUiThread {
                            activeInstance.handleImageUri(imagePath)
                        }
                    }
                }

                1 -> {
                    if (!activeInstance.isFinishing) {
                        activeInstance.showLongToast(
                            activeInstance.resources
                                .getString(R.string.please_try_again)
                        )
                    }
                }

                else -> {
                    if (!activeInstance.isFinishing) {
                        activeInstance.showLongToast(
                            activeInstance.resources
                                .getString(R.string.please_try_again)
                        )
                    }
                }
            }
        }

        /**
         * Passes itemCount, one past the last index (5 items give position 5), to scroll toward
         * the newest message. Nothing happens if no adapter is set.
         */
        fun scrollChatList(activeInstance: SupportChatActivity) {
            val adapter = activeInstance.viewDataBinding.recyclerView.adapter
            if (adapter != null) {
                val position = adapter.itemCount
                activeInstance.viewDataBinding.recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    override fun getContainerId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.list_screen_8
    }

    /**
     * Puts the jabber id back to "bot" and empties the token and credentials. It sets the init
     * flag to "false", so the next onConnected sends "initconversation" again.
     */
    private fun clearChatPrefs() {
        viewModel.setStringSharedPref("PrefChatJabberId", "bot")
        viewModel.setStringSharedPref("PrefChatToken", "")
        viewModel.setStringSharedPref("PrefChatUserId", "")
        viewModel.setStringSharedPref("PrefChatUserPass", "")
        viewModel.setStringSharedPref("PrefChatInitCalled", "false")
    }

    // This Function takes input as : Uri of cropped image and uploads it
    @Suppress("DEPRECATION")
    @SuppressLint("WakelockTimeout")
    private fun handleImageUri(imagePathUri: Uri?) {
        // A null Uri does nothing.
        imagePathUri?.let {
            uri ->
            try {
                val imagePath = uri.path
                val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this::class.java.name)
                wakeLock?.acquire()
                var imageFile: File? = null
                // "/cache/crop_1.jpg" gives "crop_1.jpg". A null path makes `!!` throw, and the
                // outer catch ends the method before any upload.
                val imageFileName = imagePath!!.substring(imagePath.lastIndexOf("/") + 1)
                try {
                    // The image is rescaled with the argument 500, then recompressed as JPEG at
                    // quality 60 into a new file.
                    val bitmap = rescaleImage(uri, 500)
                    val bos = ByteArrayOutputStream()
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 60, bos)
                    val inputStream = ByteArrayInputStream(bos.toByteArray())
                    imageFile = copyInputStreamToFile(inputStream)
                } catch (e: Exception) {
                    printException(e)
                    // If rescaling or copying fails, the original cropped file at the Uri path is
                    // uploaded instead.
                    imageFile = File(imagePath)
                }
                if (imageFile != null) {
                    // The loader is shown before the upload starts. The result comes back through
                    // supportImageUploadLiveData, which onViewCreated observes.
                    showLoader(viewDataBinding.actionsLayout)
                    val request = SupportChatImageUploadRequest()
                    request.filename = imageFileName
                    // The upload's userid is the general PrefToken value, not the chat token.
                    request.userid = viewModel.getStringSharedPref(
                        "PrefToken",
                        ""
                    )
                    viewModel.uploadAttachment(request, imageFile)
                    this.imagePath = imageFile.absolutePath
                }
            } catch (e: Exception) {
                printException(e)
            }
        }
    }

    /**
     * The jabber id is read for the disconnect broadcast before clearChatPrefs puts it back to
     * "bot", so the message reaches the current peer. The activity finishes even if the broadcast
     * or stopService throws.
     */
    fun endChat() {
        logAnalyticsClickActionEvent(
            "End Chat SC_And",
            "SC_And",
            "support_chat_event",
            null
        )
        UmangApplication.isOfflineMode = false
        try {
            // setPackage limits delivery to receivers in this app.
            val newIntent = Intent("com.blikoon.rooster.sendmessage")
            newIntent.setPackage(packageName)
            newIntent.putExtra("b_body", "userdisconnected")
            newIntent.putExtra("b_to", viewModel.getStringSharedPref("PrefChatJabberId", "bot"))
            newIntent.putExtra("u_token", viewModel.getStringSharedPref("PrefToken", ""))
            newIntent.putExtra("pref_value", "exit")
            sendBroadcast(newIntent)
            clearChatPrefs()
            stopService(serviceIntent)
        } catch (e: Exception) {
            printException(e)
        }
        finish()
    }

    override fun onViewCreated() {
        viewModel.getStringSharedPref("PrefChatUserId", "")
        // Each new screen starts by addressing the default "bot" id. An incoming message may
        // replace it later.
        viewModel.setStringSharedPref("PrefChatJabberId", "bot")
        viewModel.supportChatHistoryLiveData.observe(
            this,
            FunctionObserver(ChatMessageListObserver(this))
        )
        viewModel.supportImageUploadLiveData.observe(
            this,
            FunctionObserver(ImageUploadResultObserver(this))
        )

        xampConnectionListener = this
        incomingReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "com.blikoon.rooster.newmessage" -> {
                        val fromJid = intent.getStringExtra("b_from")
                        val newMessage = intent.getStringExtra("b_body")
                        LoggerHolder.logger.logI(logTag, "Got a message from jid :" + fromJid)
                        if (newMessage != null) {
                            // Body is "message~~~token" with an optional "~~~jabberId"
                            val msgSplit =
                                newMessage.split("~~~").toTypedArray()
                            // "hi~~~t1" stores token t1 and the sender's jid. "hi~~~t1~~~j2"
                            // stores jabber id j2. Plain "hi" (size 1) leaves prefs unchanged and
                            // only shows the text. Four or more parts take the else branch, and a
                            // null sender is stored as "".
                            if (msgSplit.size > 1) {
                                viewModel.setStringSharedPref("PrefChatToken", msgSplit[1])
                                if (msgSplit.size == 3) {
                                    viewModel.setStringSharedPref(
                                        "PrefChatJabberId",
                                        msgSplit[2]
                                    )
                                } else {
                                    viewModel.setStringSharedPref("PrefChatJabberId", fromJid ?: "")
                                }
                            }
                            // The received message gets the current time as epoch millis text and
                            // is added to the adapter. The list then scrolls to the end.
                            val message = SupportChatMessage()
                            message.message = msgSplit[0]
                            message.isSent = false
                            message.time = System.currentTimeMillis().toString()
                            chatAdapter?.addMessage(message)
                            scrollChatList(this@SupportChatActivity)
                        }
                    }

                    "com.blikoon.rooster.errormessage" -> {
                        // The error body is shown in a cancel-only info dialog, with this activity
                        // as the listener.
                        showInfoDialogCancel(
                            this@SupportChatActivity,
                            intent.getStringExtra("b_body"),
                            this@SupportChatActivity
                        )
                    }
                }
            }
        }

        val filter = IntentFilter("com.blikoon.rooster.newmessage")
        filter.addAction("com.blikoon.rooster.errormessage")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The newmessage and
        // errormessage actions are in the filter.
        ContextCompat.registerReceiver(
            this,
            incomingReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The service is started only when the connection is not CONNECTED and the offline flag is
        // not set. Setting the flag first sends any later creation during the connect into the
        // else branch, which loads history directly instead of starting another service.
        if (RoosterConnectionService.state != RoosterConnection.ConnectionState.CONNECTED
            && UmangApplication.isOfflineMode.not()
        ) {
            UmangApplication.isOfflineMode = true
            this.showLoader(viewDataBinding.actionsLayout)
            val intent = Intent(this, RoosterConnectionService::class.java)
            // The login credentials are passed on unchanged from the extras of the intent that
            // launched this activity.
            intent.putExtra("username", getIntent().getStringExtra("username"))
            intent.putExtra("password", getIntent().getStringExtra("password"))
            serviceIntent = intent
            startService(intent)
        } else {
            isChatViewShown = true
            viewDataBinding.progressBar.visibility = View.VISIBLE
            viewDataBinding.titleText.visibility = View.GONE
            viewModel.loadSupportChatHistory(this)
        }


        viewDataBinding.run {
            // The adapter starts empty. A ScrollRunnable is posted to run 2000 ms later.
            chatAdapter = SupportChatAdapter(ArrayList(), this@SupportChatActivity)
            recyclerView.adapter = chatAdapter
            recyclerView.postDelayed(ScrollRunnable(viewDataBinding, 1), 2000)
        }

        title = getIntent().getStringExtra("username")
    }

    /**
     * The message text is either a remote URL or a local file path. The image opens in a
     * cancelable full-screen dialog, and its dismiss listener is given the image view. Any failure
     * is only logged.
     */
    override fun onImageClick(chatMessage: SupportChatMessage) {
        val logTag = logTag
        val mediaUrl = chatMessage.message.toString()
        try {
            val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            val imageView = AppCompatImageView(this)
            imageView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val options =
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CenterInside(), RoundedCorners(30))
            // Text containing "http" is loaded as a URL. Anything else is loaded as a File, with
            // corner rounding of 30 and disk caching.
            if (mediaUrl.contains("http")) {
                Glide.with(imageView.context)
                    .load(mediaUrl)
                    .into(imageView)
            }
            else {
                Glide.with(imageView.context).load(File(mediaUrl)).apply(options).into(imageView)
            }
            Glide.with(imageView.context)
                .load(if (mediaUrl.startsWith("http", true)) mediaUrl else File(mediaUrl))
                .apply(options)
                .placeholder(R.drawable.library_defaultimage_error)
                .into(imageView)
            dialog.setContentView(imageView)
            dialog.show()
            LoggerHolder.logger.logI(logTag, "ImageClick: Image is clicked with filepath $mediaUrl")
            dialog.setOnDismissListener(DismissListener(imageView, 2))
        } catch (e: Exception) {
            LoggerHolder.logger.logI(logTag, "ImageClick Error:  displaying image $e")
        }
    }

    /**
     * Wires the input watcher, send, icon and layout listeners. The integers passed to
     * ChatClickListener (0, 1, 2) tell the three clickable views apart. The image picker is built
     * with the crop error and success handlers.
     */
    override fun setViewClickListeners() {
        viewDataBinding.run {
            searchInput.addTextChangedListener(ChatInputWatcher(viewDataBinding, this@SupportChatActivity))
            titleText.setOnClickListener(SendClickListener(this@SupportChatActivity, viewDataBinding))
            rightIcon.setOnClickListener(ChatClickListener(this@SupportChatActivity, 0))
            leftIcon.setOnClickListener(ChatClickListener(this@SupportChatActivity, 1))
            recyclerView
                .addOnLayoutChangeListener(LayoutChangeListener(viewDataBinding))
            subtitleText.setOnClickListener(ChatClickListener(this@SupportChatActivity, 2))
            actionButton.setOnClickListener(SendClickListener(viewDataBinding, this@SupportChatActivity))
        }

        chatConnector =
            ProfileImagePicker(
                this,
                null,
                false,
                CropErrorHandler(this),
                CropSuccessHandler(this)
            )
    }

    /**
     * runOnUiThread lets this callback hide the loader (LoaderRunnable code 0) from any thread.
     * "initconversation" is sent only while PrefChatInitCalled is not "true" (case-insensitive),
     * so it goes once per chat session. The flag is set even when the broadcast throws. Analytics
     * are logged on every connect.
     */
    override fun onConnected() {
        runOnUiThread(LoaderRunnable(this, 0))
        if (!viewModel.getStringSharedPref("PrefChatInitCalled", "false")
                .equals("true", true)
        ) {
            try {
                val newIntent = Intent("com.blikoon.rooster.sendmessage")
                newIntent.setPackage(packageName)
                newIntent.putExtra("b_body", "initconversation")
                newIntent.putExtra("b_to", viewModel.getStringSharedPref("PrefChatJabberId", "bot"))
                newIntent.putExtra("u_token", viewModel.getStringSharedPref("PrefToken", ""))
                newIntent.putExtra("pref_value", "")
                sendBroadcast(newIntent)
            } catch (e: Exception) {
                printException(e)
            }
            viewModel.setStringSharedPref("PrefChatInitCalled", "true")
        }

        logAnalyticsClickActionEvent(
            "Chat Initiated SC_And",
            "SC_And",
            "support_chat_event",
            null
        )
    }

    /**
     * Runs teardown on the UI thread: the loader (code 1), chat prefs, the receiver, the shared
     * connection state, the offline flag and the service. The activity always finishes, even if a
     * step throws.
     */
    override fun onDisconnected() {
        try {
            runOnUiThread(
                LoaderRunnable(
                    this,
                    1
                )
            )
            clearChatPrefs()
            incomingReceiver?.let {
                unregisterReceiver(it)
                incomingReceiver = null
            }

            RoosterConnectionService.sConnectionState = null
            UmangApplication.isOfflineMode = false
            stopService(serviceIntent)

        } catch (e: Exception) {
            printException(e)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        sendScreenNameAnalytics(this, "Chat Screen")
    }

    override fun onDestroy() {
        try {
            incomingReceiver?.let {
                unregisterReceiver(it)
                incomingReceiver = null
            }
        }catch (e: Exception) {
            printException(e)
        }
        // The field is cleared only if it still points at this instance, so a newer chat screen
        // that set itself keeps its registration.
        if (xampConnectionListener === this) {
            xampConnectionListener = null
        }
        super.onDestroy()
    }
}

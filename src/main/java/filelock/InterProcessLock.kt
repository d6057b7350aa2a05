/*
 * Lock pairing a per-name in-process ReentrantLock with, when exclusive, an OS file lock on
 * name.lck in the storage directory; lock takes the thread lock then the file lock, unlock
 * reverses that, so each lock needs one unlock.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

internal class InterProcessLock(
    name: String,
    storage: File?,
    private val exclusive: Boolean
) {
    private var channel: FileChannel? = null
    private val threadLock = getThreadLock(name)
    private val lockFile = storage?.let { File(it, "$name.lck") }

    /**
     * The thread lock stays held when the file step fails: no directory or an IOException leaves
     * channel null and the call returns normally with in-process exclusion only.
     */
    fun lock(exclusive: Boolean = this.exclusive) {
        threadLock.lock()
        if (!exclusive) return
        val lockFile = this.lockFile
        try {
            if (lockFile == null) throw IOException("No lock directory was provided.")
            lockFile.parentFile?.mkdirs()
            val channel = FileOutputStream(lockFile).channel
            try {
                channel.lock()
            } catch (e: IOException) {
                // Closed before rethrowing so the descriptor is not kept open when locking fails.
                channel.close()
                throw e
            }
            this.channel = channel
        } catch (e: IOException) {
            channel = null
        }
    }

    fun unlock() {
        try {
            val channel = this.channel
            channel?.close()
        } catch (ignored: IOException) {
        }
        // Released after the channel closes, so no other thread here gets in while the file lock
        // remains.
        threadLock.unlock()
    }

    private companion object {
        /**
         * Entries are never removed; access is synchronized because HashMap is not thread-safe.
         */
        private val threadLocksMap = HashMap<String, Lock>()

        // One in-process lock per name, shared by every instance.
        fun getThreadLock(key: String): Lock = synchronized(threadLocksMap) {
            threadLocksMap.getOrPut(key) { ReentrantLock() }
        }
    }
}

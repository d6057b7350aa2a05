package audio.recorder

import java.io.File
import java.io.FileOutputStream

/** Adds a recorded segment to the recording's target file. */
internal object FileAppender {

    /** Appends the bytes of [segmentPath] to [targetPath] (creating it), then deletes the segment. */
    fun append(targetPath: String, segmentPath: String) {
        val segment = File(segmentPath)
        if (!segment.exists()) return
        val target = File(targetPath)
        target.parentFile?.mkdirs()
        FileOutputStream(target, true).use { out -> segment.inputStream().use { it.copyTo(out) } }
        segment.delete()
    }
}

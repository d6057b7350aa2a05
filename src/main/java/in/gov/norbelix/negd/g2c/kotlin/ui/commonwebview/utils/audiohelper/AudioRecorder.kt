package `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.utils.audiohelper

class AudioRecorder {
    /**
     * Only the status values live here; the class itself holds no recording state.
     */
    enum class Status {
        /**
         * Status unknown.
         */
        STATUS_UNKNOWN,
        /**
         * Ready to start recording.
         */
        STATUS_READY_TO_RECORD,
        /**
         * Recording is in progress.
         */
        STATUS_RECORDING,
        /**
         * Recording is paused.
         */
        STATUS_RECORD_PAUSED
    }
}

package `in`.gov.norbelix.negd.g2c.kotlin.data.remote

// API Status with a progress state
enum class ApiWithProgressStatus {
    /**
     * PROGRESS is the only state that ApiStatus lacks.
     */
    SUCCESS, ERROR, LOADING, PROGRESS
}

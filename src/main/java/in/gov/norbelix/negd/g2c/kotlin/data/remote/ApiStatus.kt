package `in`.gov.norbelix.negd.g2c.kotlin.data.remote

//Generic API Status
enum class ApiStatus {
    SUCCESS, ERROR, LOADING
}

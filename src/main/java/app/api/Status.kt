package app.api

/** The state of a [Resource], under the names some callers import it by. */
typealias Status = Resource.Status

typealias ResourceStatus = Resource.Status

package torvolin

/**
 * The document is already saved on the device (the stored row refused a second copy), so nothing
 * was downloaded.
 */
object ReadAlreadyExists : ReadResult(null)

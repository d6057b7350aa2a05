package `in`.gov.norbelix.negd.g2c.kotlin.security

/**
 * Only holds KeystoreUnusableException, which is unchecked because it extends RuntimeException.
 */
class KeyProvisioning {
    /**
     * Signals that the keystore cannot be used for key provisioning.
     */
    class KeystoreUnusableException(message: String) : RuntimeException(message)
}

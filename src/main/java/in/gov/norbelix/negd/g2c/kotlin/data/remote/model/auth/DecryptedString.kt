/*
 * Wraps one mutable String; as a plain class, instances compare by identity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.auth

class DecryptedString {
    var value: String

    constructor(value: String) {
        this.value = value
    }
}

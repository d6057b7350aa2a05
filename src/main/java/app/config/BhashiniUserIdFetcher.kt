/*
 * Returns the Bhashini user id from NativeKeyStore for the given flag, as a function value.
 */
package app.config

import `in`.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore

object BhashiniUserIdFetcher : (Boolean) -> String {
  override fun invoke(p1: Boolean): String {
    return NativeKeyStore.getBhashiniUserId(p1)
  }
}

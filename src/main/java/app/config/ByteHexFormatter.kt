/*
 * Formats one byte as exactly two lowercase hex digits, for example 10 to "0a".
 */
package app.config

object ByteHexFormatter : (Byte) -> CharSequence {
  override fun invoke(p1: Byte): CharSequence {
    // Negative bytes are formatted as their unsigned value, so -1 gives "ff" rather than a signed
    // form.
    return "%02x".format(p1)
  }
}

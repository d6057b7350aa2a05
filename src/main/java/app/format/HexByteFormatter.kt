/*
 * Formats one byte as two lowercase hex digits, for example 10 as "0a" and -1 as "ff".
 */
package app.format

object HexByteFormatter: (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = "%02x".format(byte)
}

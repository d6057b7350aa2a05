package app.format

object HexByteFormatter: (Byte) -> CharSequence {
    /**
     * Always two lowercase hex digits: 10 gives 0a, and -1 gives ff.
     */
    override fun invoke(p1: Byte): CharSequence = "%02x".format(p1)
}

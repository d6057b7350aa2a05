/*
 * Maps a width to the negative of its half. For example, 101 gives -50, because Int division
 * truncates toward zero.
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

object NegativeHalfOffsetMapper : (Int) -> Int {

  override fun invoke(width: Int): Int {
    return -width / 2
  }
}

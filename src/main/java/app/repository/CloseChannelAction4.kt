/*
 * Closes the producer scope's channel when invoked, in the shape of a block that awaitClose
 * accepts.
 */
package app.repository

import kotlinx.coroutines.channels.ProducerScope

public class CloseChannelAction4(
  public final val channelScope: ProducerScope<Any?>
) : () -> Unit {
  public final override operator fun invoke() {
    channelScope.channel.close()
  }
}

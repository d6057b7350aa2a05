/*
 * Delegates to the wrapped suspend block and returns its String unchanged on each call.
 */
package app.repository

public class SuspendCallWrapper(
  public final val block: suspend () -> String
) : suspend () -> String {
  public final override suspend operator fun invoke(): String {
    return block()
  }
}

/*
 * Builds a fake "_COROUTINE." frame from a throwable's top frame; an empty stack trace makes the
 * indexing throw.
 */
package app.util;

public abstract class CoroutineFrameHelpers {
  public static final StackTraceElement _access$artificialFrame(Throwable throwable, String name) {
    StackTraceElement element = throwable.getStackTrace()[0];
    return new StackTraceElement(StringHelpers.concatTwoStrings("_COROUTINE.", name), "_", element.getFileName(), element.getLineNumber());
  }
}

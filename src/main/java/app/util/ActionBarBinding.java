/*
 * Builds StackTraceElements shaped as artificial coroutine frames: the class is "_COROUTINE." plus
 * a simple class name, the method is "_", and the file and line come from the new Exception's top
 * frame, which is the creating method itself.
 */
package app.util;

public final class ActionBarBinding {
  public final StackTraceElement coroutineBoundary() {
    Exception exception = new Exception();
    StackTraceElement[] stackTraceElements = exception.getStackTrace();
    // Index 0 of a fresh Exception's trace is the frame of the method that created it.
    StackTraceElement stackTraceElement = stackTraceElements[0];
    return new StackTraceElement(StringHelpers.concatTwoStrings("_COROUTINE.", org.bouncycastle.pkix.util.a_2.class.getSimpleName()), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
  }

  public final StackTraceElement coroutineCreation() {
    Exception exception = new Exception();
    StackTraceElement[] stackTraceElements = exception.getStackTrace();
    StackTraceElement stackTraceElement = stackTraceElements[0];
    return new StackTraceElement(StringHelpers.concatTwoStrings("_COROUTINE.", ViewUtils.class.getSimpleName()), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
  }
}

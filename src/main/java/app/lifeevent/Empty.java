/*
 * Data-free AnswerResult state, used through the single INSTANCE.
 */
package app.lifeevent;

public final class Empty implements AnswerResult {

    public static final Empty INSTANCE = new Empty();
}

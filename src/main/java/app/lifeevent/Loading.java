/*
 * Data-free AnswerResult state shared by all callers through INSTANCE.
 */
package app.lifeevent;

public final class Loading implements AnswerResult {

    public static final Loading INSTANCE = new Loading();
}

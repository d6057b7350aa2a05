/*
 * Boxes an int, but returns null when it equals Integer.MIN_VALUE.
 */
package app.property;

public abstract class IntSentinel {
    public static final Integer takeIfNotNoIntValue(int objectTakeIf) {
        Integer integer = objectTakeIf;
        return Integer.MIN_VALUE == objectTakeIf ? null : integer;
    }
}

package common;

/**
 * The small steps the generated equals/hashCode/toString of the value states are made of.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * One step of a field-by-field hash: adds the hash of [value] (0 for null) to [hash] and
     * multiplies by [multiplier], ready for the next field.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}

/*
 * Null-tolerant string helpers: null falls back to a default, null equals only null, and null or
 * empty text counts as empty. Null array entries hash as the text "null".
 */
package text.strings;

/**
 * Helper methods for string operations.
 */
public abstract class Strings {
	public static String defaultIfNull(String str) {
		return defaultIfNull(str, "");
	}
	public static String defaultIfNull(String str, String value) {
		return str == null ? value : str;
	}
	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
	public static int hashCode(String... args) {
		// Starts at 31 and XORs in each entry's hash, so order doesn't matter and equal pairs
		// cancel: hashCode("a", "a") returns 31, the same as hashCode().
		int hash = 31;
		for(int i = 0; i < args.length; i++)
			hash ^= String.valueOf(args[i]).hashCode();
		return hash;
	}
	public static boolean isBlank(String str) {
		// isEmpty catches null first, so the loop below never dereferences null.
		if(isEmpty(str))
			return true;
		for(int i = 0; i < str.length(); i++)
			if(!Character.isWhitespace(str.charAt(i)))
				return false;
		return true;
	}
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Formats alternating key and value arguments as "[key: 'value', ...]". A missing or null
	 * value is written as &lt;null&gt;.
	 */
	public static String toString(Object... args) {
		StringBuilder out = new StringBuilder("[");
		for(int i = 0; i < args.length; i += 2) {
			if(i > 0)
				out.append(", ");
			out.append(args[i]);
			out.append(": ");
			// An odd final key has no value: toString("a") gives "[a: <null>]".
			Object value = i + 1 < args.length ? args[i + 1] : null;
			if(value == null)
				out.append("<null>");
			else
				out.append('\'').append(value).append('\'');
		}
		return out.append(']').toString();
	}
}

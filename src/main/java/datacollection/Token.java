/*
 * Wraps a token string whose equality, hash code and printed form all come from that string. Two
 * Token objects holding equal strings are therefore interchangeable as map or set keys, and
 * toString prints the value under the label "token".
 */
package datacollection;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

/** Holds a token string; equality and hash code follow that string. */
public final class Token {

  public final String value;

  @KeepForSdk
  public Token(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Token)) {
      return false;
    }

    Token other = (Token) obj;
    return Objects.equal(value, other.value);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(value);
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this).add("token", value).toString();
  }
}

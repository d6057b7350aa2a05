package fielddescriptor;

import java.io.IOException;

/**
 * Encapsulates an arbitrary writer.
 *
 * <p>
 * {@code ValueWriter} is different from {@link FieldValueWriter} because it <b>simply</b>
 * adds a value without a {@link FieldDescriptor} tied to it.
 */
public interface ValueWriter {

  /**
   * Calls can be chained. Any call may throw IOException.
   */
  ValueWriter add(String value) throws IOException;

  ValueWriter add(boolean value) throws IOException;
}

package fielddescriptor;

import java.io.IOException;

/**
 * Encapsulates a writer that can add several fields and their values at a time.
 *
 * <p>{@code FieldValueWriter} is different from {@link ValueWriter} because each value it adds is
 * tied to a {@link FieldDescriptor}.
 */
public interface FieldValueWriter {
  /**
   * Each overload returns a FieldValueWriter, so calls can be chained. Any call may throw
   * IOException.
   */
  FieldValueWriter add(FieldDescriptor field, Object value) throws IOException;

  FieldValueWriter add(FieldDescriptor field, int value) throws IOException;

  FieldValueWriter add(FieldDescriptor field, long value) throws IOException;

  FieldValueWriter add(FieldDescriptor field, double value) throws IOException;

  FieldValueWriter add(FieldDescriptor field, boolean value) throws IOException;
}

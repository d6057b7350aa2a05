package fielddescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Descriptor for a field.
 *
 * There are two ways of getting the instance.
 *
 * * `of(String)` method returns instance with just name set.
 * * Builder i.e. `builder(String)` method returns a builder instance that allows adding property
 *   through `withProperty(Annotation)` method.
 *
 * @see FieldDescriptorBuilder
 */
public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Returns an instance with just name set.
   *
   * If you need to add properties, use {@link FieldDescriptorBuilder} instead by calling
   * `builder(String)` method.
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  /**
   * Gives a builder instance for the field with name equal to `name`.
   *
   * <p>Sample usage:
   *
   * <pre>
   * FieldDescriptor field =
   *     FieldDescriptor.builder("fieldName")
   *          .withProperty(obj1)
   *          .withProperty(obj2)
   *          .build();
   * </pre>
   *
   * @param name name of the field
   * @return {@link FieldDescriptorBuilder}
   */
  public static FieldDescriptorBuilder builder(String name) {
    return new FieldDescriptorBuilder(name);
  }

  /** Returns name of the field represented by this object. */
  public String getName() {
    return name;
  }

  /**
   * Returns property set using {@link FieldDescriptorBuilder#withProperty} or null if not set.
   *
   * @param type {@link Class} representing type of the expected property.
   */
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T getProperty(Class<T> type) {
    // Returns null when nothing is stored for the type. Builder-made maps key each value by its
    // own annotation type, so the cast holds for them. The public constructor accepts any map.
    return (T) properties.get(type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    // Two descriptors are equal only when both the name and every property match. A null name
    // throws here and in hashCode.
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // Built from the same two fields as equals, so equal descriptors hash alike.
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Lists only the property values, not their type keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}

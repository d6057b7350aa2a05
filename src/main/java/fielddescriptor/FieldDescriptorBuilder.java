/*
 * Collects annotation properties for a field descriptor, keyed by annotation type. Adding a second
 * annotation of the same type replaces the first. build copies the collected properties into an
 * unmodifiable map, or uses an empty map when none were added.
 */
package fielddescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builder for {@link FieldDescriptor}. */
public final class FieldDescriptorBuilder {
  public HashMap<Class<?>, Object> properties = null;
  public final String name;

  public FieldDescriptorBuilder(String name) {
    this.name = name;
  }

  public FieldDescriptor build() {
    Map<Class<?>, Object> propertiesMap =
        (properties == null)
            ? Collections.emptyMap()
            : Collections.unmodifiableMap(new HashMap<>(properties));
    return new FieldDescriptor(name, propertiesMap);
  }

  public <T extends Annotation> FieldDescriptorBuilder withProperty(T property) {
    if (this.properties == null) {
      this.properties = new HashMap<>();
    }
    this.properties.put(property.annotationType(), property);
    return this;
  }
}

/*
 * Abstract contract for reflective record handling: component names, the canonical constructor, a
 * record check and the accessor method for a field.
 */
package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {
    public abstract String[] getRecordComponentNames(Class clazz);

    public abstract Constructor getCanonicalRecordConstructor(Class clazz);

    public abstract boolean isRecord(Class clazz);

    public abstract Method getAccessor(Class<?> clazz, Field field);
}

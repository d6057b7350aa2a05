/*
 * A property reference whose get returns the Java Class of a receiver that must be a KClass.
 */
package app.property

import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.reflect.KClass

class ClassProperty(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
  override fun get(): Any? {
    // A receiver that is not a KClass makes the cast throw.
    return (receiver as KClass<*>).java
  }
}

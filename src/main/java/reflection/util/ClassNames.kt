package reflection.util

import kotlin.jvm.internal.TypeIntrinsics

// Helper functions to support java.lang.Class-related functionality
class ClassNames {
    /**
     * Anonymous and local classes have no qualified name, so both give null.
     */
    fun getClassQualifiedName(jClass: Class<*>): String? = when {
        jClass.isAnonymousClass -> null
        jClass.isLocalClass -> null
        jClass.isArray -> {
            val compType = jClass.componentType
            // Only primitive component types get a mapped name plus "Array"; every object array is
            // kotlin.Array.
            val compName = if (compType.isPrimitive) ClassMaps.qualifiedNames[compType.name]?.let { "${it}Array" } else null
            compName ?: "kotlin.Array"
        }
        else -> ClassMaps.qualifiedNames[jClass.name] ?: jClass.canonicalName
    }

    fun getClassSimpleName(jClass: Class<*>): String? = when {
        jClass.isAnonymousClass -> null
        jClass.isLocalClass -> {
            val sn = jClass.simpleName
            val enclosingMethod = jClass.enclosingMethod
            val enclosingConstructor = jClass.enclosingConstructor
            when {
                // Drops the enclosing member name and '$' prefix; if it is absent, substringAfter
                // returns the whole name.
                enclosingMethod != null -> sn.substringAfter(enclosingMethod.name + "$")
                enclosingConstructor != null -> sn.substringAfter(enclosingConstructor.name + "$")
                else -> sn.substringAfter('$')
            }
        }
        jClass.isArray -> {
            val compType = jClass.componentType
            val compName = if (compType.isPrimitive) ClassMaps.simpleNames[compType.name]?.let { "${it}Array" } else null
            compName ?: "Array"
        }
        else -> ClassMaps.simpleNames[jClass.name] ?: jClass.simpleName
    }

    /*
     * `Class::isInstance()` that also supports function classes (checks the arity of the value)
     * and primitive classes (checks against their wrapper classes).
     */
    fun isInstance(value: Any?, jClass: Class<*>): Boolean {
        // Function classes are matched by the value's arity rather than by its JVM class.
        ClassMaps.arities[jClass]?.let { expectedArity ->
            return TypeIntrinsics.isFunctionOfArity(value, expectedArity)
        }

        // In this case the Class object may correspond to Java primitive type,
        // while the value is always boxed. Replace the Class instance
        // with the instance of its wrapper
        if (jClass.isPrimitive) return jClass.kotlin.javaObjectType.isInstance(value)

        // Null is never an instance here.
        return jClass.isInstance(value)
    }
}

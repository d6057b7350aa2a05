/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.camera.core;

public final class m2_2 {
}

/*
 * Abstract root of the configuration events; it holds no state and ignores its marker argument.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConfigEvent {
    public ConfigEvent(DefaultConstructorMarker marker) {
    }
}

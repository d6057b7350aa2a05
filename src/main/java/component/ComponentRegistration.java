package component;

import com.google.android.gms.common.annotation.KeepForSdk;

import qc.c_2;

/**
 * Pairs a component type with the factory value stored for it.
 */
public final class ComponentRegistration {
    public final Class componentType;
    public final c_2 factory;

    @KeepForSdk
    public <RemoteT extends RemoteComponent> ComponentRegistration(Class<RemoteT> componentType, c_2 factory) {
        this.componentType = componentType;
        this.factory = factory;
    }
}

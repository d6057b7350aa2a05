/*
 * Pairs a remote-model class with the factory that serves it, forming the entries ComponentMap
 * indexes by componentType; both fields are stored as given, with no null check, and never change
 * afterward.
 */
package component;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.model.RemoteModel;

public final class ComponentRegistration {
    public final Class componentType;
    public final ComponentFactory factory;

    @KeepForSdk
    public <RemoteT extends RemoteModel> ComponentRegistration(Class<RemoteT> componentType, ComponentFactory factory) {
        this.componentType = componentType;
        this.factory = factory;
    }
}

/*
 * Dagger factory that supplies the service host string from ServiceModule.
 */
package app.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceHostProvider implements Factory {

  public final ServiceModule module;

  public ServiceHostProvider(ServiceModule module) {
    this.module = module;
  }

  /**
   * Calls the module on each get, because this class caches nothing.
   */
  @Override
  public String get() {
    return providesServiceHost(module);
  }

  public static ServiceHostProvider create(ServiceModule module) {
    return new ServiceHostProvider(module);
  }

  public static String providesServiceHost(ServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's provider returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceHost());
  }
}

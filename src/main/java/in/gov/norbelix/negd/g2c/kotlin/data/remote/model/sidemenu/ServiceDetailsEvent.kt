/*
 * A closed set of outcomes for a consumer to match with an exhaustive when: a service, category
 * names, sub-services, a failure reason or a translation message.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData

public sealed class ServiceDetailsEvent {
  /**
   * service is nullable, so receivers must handle an event that carries no service.
   */
  public data class OnGetService(
    public val service: ServiceData?
  ) : ServiceDetailsEvent() 

  public data class OnGetCategories(
    public val categories: List<String>
  ) : ServiceDetailsEvent() 

  public data class OnGetSubServices(
    public val serviceInfo: List<SubServiceInformation>
  ) : ServiceDetailsEvent() 

  public data class OnGetSubServiceFailed(
    public val reason: String
  ) : ServiceDetailsEvent() 

  public data class OnSendingLanguageTranslation(
    public val message: String?
  ) : ServiceDetailsEvent() 
}

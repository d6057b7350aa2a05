/*
 * Maps the state services payload to one flat UI list and back again. mapToUI walks departments
 * and their services in order. toRemoteStatesServices groups UI services into departments again.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

fun RemoteStatesServices.mapToUI(): StateServicesUIData {
  return StateServicesUIData(
    services = this.pd?.dept?.map { department ->
      department.services?.map { service ->
        if(!service.sub.isNullOrEmpty()) {
          // The parent comes first, then its subs, so S with subs A and B gives [S, A, B]. A null
          // pd, dept or services list adds nothing.
          listOf(service.toUIService(department.name, department.category, department.id)) + service.sub.map { sub ->
            sub.subToUIService(department.name, department.category, department.id, service)
          }
        } else {
          listOf(service.toUIService(department.name, department.category, department.id))
        }
      }?.flatten() ?: emptyList()
    }?.flatten() ?: emptyList()
  )
}

/**
 * An empty image takes the parent's image, which may itself be null.
 */
fun UIService.subToRemoteSubService(parentService: RemoteService) =
        RemoteSubService(id = this.id, name = this.name, image = this.image.ifEmpty { parentService.image })

fun UIService.toRemoteService() =
        RemoteService(id = this.id, name = this.name, image = this.image, url = this.url)

fun StateServicesUIData.toRemoteStatesServices():RemoteStatesServices {
  return RemoteStatesServices(
          pd = PD(dept = services.groupBy {
            // The key uses only name and category, so services sharing both go into one
            // department. Rebuilt services carry no sub-services or dept_type.
            Department(name = it.departmentName, category = it.departmentCategory)
          }.map { department ->
            Department(
                    category = department.key.category,
                    name = department.key.name,
                    image = department.key.image,
                    services = department.value.map { service -> service.toRemoteService() }
            )
          })
  )
}

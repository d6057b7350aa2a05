/*
 * Converts remote services and sub-services into UIService values. Each null becomes an empty
 * string, and every result starts as not favorite.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

/**
 * If the sub-service lacks an image, url or dept_type, it takes the parent service's value. If the
 * parent lacks it too, it becomes an empty string.
 */
fun RemoteSubService.subToUIService(
  departmentName: String?,
  departmentCategory: String?,
  departmentId: String?,
  parentService: RemoteService
) =
  UIService(
    id = this.id,
    name = this.name ?: "",
    departmentName = departmentName ?: "",
    departmentCategory = departmentCategory ?: "",
    departmentId = departmentId ?: "",
    isFavorite = false,
    image = this.image ?: parentService.image ?: "",
    url = this.url ?: parentService.url ?: "",
    dept_type = this.dept_type ?: parentService.dept_type ?: ""
  )

/**
 * Nothing is inherited here, so each null field becomes an empty string.
 */
fun RemoteService.toUIService(
  departmentName: String?,
  departmentCategory: String?,
  departmentId: String?
) =
  UIService(
    id = this.id,
    name = this.name ?: "",
    departmentName = departmentName ?: "",
    departmentCategory = departmentCategory ?: "",
    departmentId = departmentId ?: "",
    isFavorite = false,
    image = this.image ?: "",
    url = this.url ?: "",
    dept_type = this.dept_type ?: ""
  )

@file:JvmName("ExploreDocumentsResponseKt")

package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

/**
 * Description, type and logo come from the document, and the ids come from the issuer. docOwner
 * and issuerFullName both take issuer.name.
 */
fun ExploreDocument.toDocument(issuer: UIIssuer): Document {
    return Document(
        description = this.docDesc,
        doctype = this.docType,
        issuerid = issuer.id,
        logo = this.docLogo,
        orgid = issuer.orgid,
        issuer = issuer.name
    )
}

fun ExploreDocumentsResponse.toParentCategories(): List<ExploreParentCategory> {
    // sortedBy is stable and groupBy keeps the order in which keys first appear. Categories
    // therefore follow the lowest parent_weight among their docs, and docs within a category stay
    // in weight order.
    val docsByParentCategory =
        docs.sortedBy { it.parent_weight }.groupBy { it.parent_category_name }

    // groupBy never produces an empty group, so first() cannot fail. The category fields come from
    // the lightest-weight doc.
    return docsByParentCategory.map {
        ExploreParentCategory(
            name = it.key,
            parentCategory = it.value.first().parent_category,
            count = it.value.size,
            logo = it.value.first().parentIcon,
            textColor = it.value.first().parentTextColor,
            backgroundColor= it.value.first().parentBackgroundColor,
            docs = it.value
        )
    }
}

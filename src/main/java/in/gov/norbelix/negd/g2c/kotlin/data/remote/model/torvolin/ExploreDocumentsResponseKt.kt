/*
 * Converts explore documents into the app's Document model and groups a response's documents into
 * weighted parent categories.
 */
@file:JvmName("ExploreDocumentsResponseKt")

package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

/**
 * Name, description, type and logo come from the document, and the ids and the issuer's name
 * come from the issuer.
 */
fun ExploreDocument.toDocument(issuer: UIIssuer): Document {
    return Document(
        name = this.display_name,
        description = this.docDesc,
        doctype = this.docType,
        issuerid = issuer.id,
        logo = this.docLogo,
        orgid = issuer.orgid,
        issuer = issuer.name
    )
}

fun ExploreDocumentsResponse.toParentCategories(): List<ExploreParentCategory> {
    // sortedBy is stable and groupBy keeps keys in first-seen order, so categories follow their
    // lowest weight. For example, X at weight 2, Y at 1 and X at 3 gives Y first, then X with two
    // docs.
    val docsByParentCategory =
        docs.sortedBy { it.parent_weight }.groupBy { it.parent_category_name }

    // Every group has at least one doc, so first() always finds one, and the category's icon and
    // colours come from its lowest-weight doc.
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

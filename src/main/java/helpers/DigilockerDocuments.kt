package helpers

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchSuggestionResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document

/** The locker document a most-searched document stands for. */
fun GlobalSearchResponseNew.MostSearchDocument.toDigilockerDocument(): Document =
    Document(name = name, doctype = doctype, description = doc_desc, issuerid = issuerid, logo = logo, orgid = orgid)

/** The locker document a "documents" suggestion stands for. */
fun GlobalSearchSuggestionResponse.toDigilockerDocument(): Document =
    Document(name = name ?: "", doctype = doctype, description = doc_desc ?: "", issuerid = issuerid, logo = logo, orgid = orgid)

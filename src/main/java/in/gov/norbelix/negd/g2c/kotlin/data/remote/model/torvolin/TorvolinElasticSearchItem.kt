/*
 * Holds one search hit and adds helpers that test whether the hit is a document and turn it into a
 * Document.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

data class TorvolinElasticSearchItem
(
        val id:String,
        val score: Double = 0.0,
        val name:String,
        val description:String = "",
        val issuerid:String = "",
        val orgid:String = "",
        val logo:String = "",
        val doctype:String,
        val doc_desc:String = "",
        val doc_logo:String
)
fun TorvolinElasticSearchItem.isDoc():Boolean{
    // Any doctype with at least one character counts as a document, and an empty doctype gives
    // false.
    return doctype.length > 0;
}
fun TorvolinElasticSearchItem.toDocument():Document
{
    return Document(
        doctype = this.doctype,
        description =  this.description.ifEmpty { this.doc_desc },
        issuerid =  this.issuerid,
        name = this.name,
        logo = this.doc_logo,
        orgid =   this.orgid,
    );

}

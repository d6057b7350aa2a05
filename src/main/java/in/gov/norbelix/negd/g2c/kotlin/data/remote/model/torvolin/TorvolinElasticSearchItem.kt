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
/**
 * Only a non-empty doctype marks an item as a document; "" returns false.
 */
fun TorvolinElasticSearchItem.isDoc():Boolean{
    return doctype.length > 0;
}
fun TorvolinElasticSearchItem.toDocument():Document
{
    // name becomes doc_name; id, score and logo are not copied across.
    return Document(doc_desc = this.doc_desc,
        doctype = this.doctype,
        description =  this.description,
        issuerid =  this.issuerid,
        doc_name = this.name,
        doc_logo = this.doc_logo,
        orgid =   this.orgid,
    );

}

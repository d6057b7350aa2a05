package sj;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs.Document;

/** Told which of an issuer's document types was tapped. */
public interface DocItemClickListener {

    void onItemClick(Document doc);
}

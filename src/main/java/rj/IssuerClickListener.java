package rj;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;

/** Told which issuer of the locker's search was tapped. */
public interface IssuerClickListener {

    void onClick(IssuerData issuerData);
}

package k.a.a.c;

/** An issuer of documents in the document locker: its organisation id and name. */
public class Issuer {
    private final String orgId;
    private final String name;

    public Issuer(String orgId, String name) {
        this.orgId = orgId == null ? "" : orgId;
        this.name = name == null ? "" : name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getName() {
        return name;
    }
}

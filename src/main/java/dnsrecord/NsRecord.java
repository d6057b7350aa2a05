/*
 * Name-server record data, parsed and printed entirely by DomainNameRecord.
 */
package dnsrecord;

public final class NsRecord extends DomainNameRecord {
    public NsRecord() {
    }
}

/*
 * Pointer record data, parsed and printed entirely by DomainNameRecord.
 */
package dnsrecord;

public final class PtrRecord extends DomainNameRecord {
    public PtrRecord() {
    }
}

package okio;

import asn1.ASN1ObjectIdentifier;
import asn1.DERNull;

import base.Objects;

import curve.ECCurve;

import internal.Hashing;

import nist.NISTObjectIdentifiers;

import org.bouncycastle.jce.spec.ECNamedCurveSpec;

import app.util.StringHelpers;

import util.EC5Util;
import util.ECUtil;

import x9.X962Parameters;
import x9.X9ECParameters;
import x9.X9ECPoint;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;

/**
 * Static helpers: a segment pool shared across threads, hash-chain routines over compact tables,
 * and digest and EC parameter conversions.
 */
public abstract class a0_2 {

    // Head of the pool of recycled segments and the pool's size in bytes
    public static Segment a_3;
    /**
     * Changed only under the class lock; it stays a multiple of 8192 and never exceeds 65536, so
     * at most eight segments are pooled.
     */
    public static long b;

    // Creates an empty hash table using the narrowest element type that fits the power-of-two size
    public static Object a(int size) {
        // Example: 256 gives byte[256], 512 gives short[512], 131072 gives int[131072], and 257 or
        // 1 are rejected.
        boolean valid = size >= 2 && size <= 1073741824;
        if (valid) {
            valid = Integer.highestOneBit(size) == size;
        }
        if (valid) {
            if (size <= 256) {
                return new byte[size];
            }
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
        throw new IllegalArgumentException(StringHelpers.concat(size, "must be power of 2 between 2^1 and 2^30: "));
    }

    // Maps a digest name to its object identifier
    public static ASN1ObjectIdentifier b(String name) {
        if (name.equals("SHA-256")) {
            return NISTObjectIdentifiers.id_sha256;
        }
        if (name.equals("SHA-512")) {
            return NISTObjectIdentifiers.id_sha512;
        }
        if (name.equals("SHAKE128")) {
            return NISTObjectIdentifiers.id_shake128;
        }
        if (name.equals("SHAKE256")) {
            return NISTObjectIdentifiers.id_shake256;
        }
        throw new IllegalArgumentException("unrecognized digest: ".concat(name));
    }

    // Converts an EC parameter spec to a named curve, implicit parameters or explicit curve data
    public static X962Parameters c(ECParameterSpec spec, boolean compressed) {
        X962Parameters parameters;
        if (spec instanceof ECNamedCurveSpec) {
            ECNamedCurveSpec namedSpec = (ECNamedCurveSpec) spec;
            ASN1ObjectIdentifier namedCurveOid = ECUtil.getNamedCurveOid(namedSpec.getName());
            if (namedCurveOid == null) {
                // A name with no known OID is used as the OID text itself.
                namedCurveOid = new ASN1ObjectIdentifier(namedSpec.getName());
            }
            parameters = new X962Parameters(namedCurveOid);
        } else if (spec == null) {
            parameters = new X962Parameters(DERNull.INSTANCE);
        } else {
            ECCurve convertCurve = EC5Util.convertCurve(spec.getCurve());
            X9ECParameters ecParameters = new X9ECParameters(convertCurve, new X9ECPoint(EC5Util.convertPoint(convertCurve, spec.getGenerator()), compressed), spec.getOrder(), BigInteger.valueOf(spec.getCofactor()), spec.getCurve().getSeed());
            parameters = new X962Parameters(ecParameters);
        }
        return parameters;
    }

    // Replaces the bits of value selected by mask with those of newBits
    public static int d(int value, int newBits, int mask) {
        // Example: value 0b1010, newBits 0b0101, mask 0b0011 give 0b1001.
        return (value & (~mask)) | (newBits & mask);
    }

    // Returns the capacity to grow to from the given table mask
    public static int e(int mask) {
        // Example: mask 15 grows to 64, mask 63 to 128; small tables quadruple and larger ones
        // double.
        return (mask + 1) * (mask < 32 ? 4 : 2);
    }

    // Returns a segment to the pool unless it is shared or the pool is full
    public static void f(Segment segment) {
        // Only segments unlinked from every list may be pooled.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        }
        // Shared segments are dropped rather than pooled, since their bytes may still be read
        // through another segment.
        if (segment.shared) {
            return;
        }
        synchronized (a0_2.class) {
            long poolSize = b;
            // Check and update happen under the same lock so concurrent returns cannot push the
            // pool past 65536.
            if (poolSize + 8192 > 65536) {
                return;
            }
            b = poolSize + 8192;
            segment.next = a_3;
            // Reset so a reused segment starts empty.
            segment.limit = 0;
            segment.pos = 0;
            a_3 = segment;
        }
    }

    // Unlinks the entry matching key (and value, when values are given) from its hash chain;
    // returns the entry's index, or -1 when there is none
    public static int g(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = Hashing.smearedHash(key);
        int tableIndex = hash & mask;
        // Slots hold entry index + 1, so 0 marks an empty bucket; each entry's low mask bits link
        // to the next entry the same way.
        int next = h(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        // The hash bits above the mask are stored in each entry, letting most mismatches skip
        // equals.
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & hashPrefixMask) == hashPrefix && Objects.equal(key, keys[entryIndex]) && (values == null || Objects.equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                // Removing the chain head rewrites the table slot; otherwise the predecessor's
                // link bits are rewritten.
                if (lastEntryIndex == -1) {
                    i(table, tableIndex, newNext);
                } else {
                    entries[lastEntryIndex] = d(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }

    // Reads a table slot as an unsigned value
    public static int h(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking undoes sign extension: a byte slot holding 0xFF reads as 255, not -1.
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    // Writes a table slot
    public static void i(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    // Takes a segment from the pool, or allocates one when the pool is empty
    public static Segment j() {
        synchronized (a0_2.class) {
            Segment segment = a_3;
            // The pool is last in, first out: the most recently returned segment is reused first.
            if (segment != null) {
                a_3 = segment.next;
                // Detached so the caller receives an unlinked segment.
                segment.next = null;
                b -= 8192;
                return segment;
            }
        }
        // Allocation happens outside the lock.
        return new Segment();
    }
}

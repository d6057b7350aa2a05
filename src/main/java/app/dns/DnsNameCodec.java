/*
 * Converts domain names to and from DNS wire format, with a length byte before each label and a
 * zero byte at the end. The stream parse reads labels in place until it meets a zero byte or a
 * two-byte compression pointer. From there the array parse follows offsets through the full
 * message and records pointer targets to reject loops.
 */
package app.dns;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.IDN;
import java.util.HashSet;

public abstract class DnsNameCodec {
    public static byte[] toByteArray(String name) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(64);
        DataOutputStream dos = new DataOutputStream(baos);
        String[] split = name.split("[.。．｡]");
        for (String part : split) {
            byte[] label = IDN.toASCII(part).getBytes();
            dos.writeByte((byte) label.length);
            dos.write(label);
        }
        dos.writeByte((byte) 0);
        dos.flush();

        byte[] retVal = baos.toByteArray();

        return retVal;
    }

    public static String parse(DataInputStream dis, byte[] fullMessage) throws IOException {
        int length = dis.readUnsignedByte();

        if ((length & 0xC0) == (0xC0)) {

            // When the top two bits are set, the byte is a pointer to the low six bits plus the
            // next byte, so C0 0C points to offset 12.
            int offset = ((length & 0x3F) << 8) + dis.readUnsignedByte();

            HashSet<Integer> oldOffsets = new HashSet<>();
            oldOffsets.add(offset);

            return parse(fullMessage, offset, oldOffsets);
        } else if (length == 0) {
            return "";
        }

        byte[] bytes = new byte[length];
        dis.readFully(bytes);
        String part = IDN.toUnicode(new String(bytes));

        // Labels are joined with dots and get no trailing dot, and the root name gives an empty
        // string.
        String suffix = parse(dis, fullMessage);
        if (suffix.length() > 0) {
            suffix = part + "." + suffix;
        } else {
            suffix = part;
        }

        return suffix;
    }

    public static String parse(byte[] data, int offset, HashSet<Integer> oldOffsets) {
        if (offset < 0 || offset >= data.length) {
            throw new IllegalStateException("Name offset out of range.");
        }
        int length = data[offset];
        length = length & 0xFF;

        if ((length & 0xC0) == (0xC0)) {

            if (offset + 1 >= data.length) {
                throw new IllegalStateException("Truncated name pointer.");
            }
            offset = ((length & 0x3F) << 8) + (data[offset + 1] & 0xFF);

            // Only pointer targets are tracked, so a revisited target throws instead of recursing
            // forever.
            if (oldOffsets.contains(offset)) {
                throw new IllegalStateException("Cyclic offsets detected.");
            }
            oldOffsets.add(offset);

            return parse(data, offset, oldOffsets);

        } else if (length == 0) {
            return "";
        }

        // With 20 bytes and offset 15, a length of 4 fits and a length of 5 throws.
        if (length > data.length - offset - 1) {
            throw new IllegalStateException("Label length out of range.");
        }
        String part = IDN.toUnicode(new String(data, offset + 1, length));

        String suffix = parse(data, offset + 1 + length, oldOffsets);

        if (suffix.length() > 0) {

            suffix = part + "." + suffix;
        } else {
            suffix = part;
        }

        return suffix;
    }
}

// Stand-in for an obfuscated APK channel reader (not served): reads the channel that com.leon.channel.b.ChannelWriter wrote into the APK's zip comment.
package com.leon.channel.a;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ChannelReader {
    /** Marks a zip comment that holds a channel: channel bytes, their length (2 bytes, little-endian), then this. */
    public static final byte[] MAGIC = "APKCHNL1".getBytes(StandardCharsets.US_ASCII);

    /** The channel stored in the apk, or null when the file holds none or cannot be read. */
    public static String getChannelByV1(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEndOfCentralDirectory(file);
            if (eocd < 0) {
                return null;
            }
            file.seek(eocd + 20);
            int commentLength = (file.read() & 0xff) | ((file.read() & 0xff) << 8);
            if (commentLength < MAGIC.length + 2) {
                return null;
            }
            byte[] comment = new byte[commentLength];
            file.readFully(comment);
            int magicStart = commentLength - MAGIC.length;
            if (!Arrays.equals(Arrays.copyOfRange(comment, magicStart, commentLength), MAGIC)) {
                return null;
            }
            int channelLength = (comment[magicStart - 2] & 0xff) | ((comment[magicStart - 1] & 0xff) << 8);
            int channelStart = magicStart - 2 - channelLength;
            if (channelStart < 0) {
                return null;
            }
            return new String(comment, channelStart, channelLength, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Offset of the zip's end-of-central-directory record, or -1 when there is none. */
    public static long findEndOfCentralDirectory(RandomAccessFile file) throws java.io.IOException {
        long length = file.length();
        long stop = Math.max(0, length - 22 - 0xffff);
        for (long offset = length - 22; offset >= stop; offset--) {
            file.seek(offset);
            if (file.read() == 0x50 && file.read() == 0x4b && file.read() == 0x05 && file.read() == 0x06) {
                return offset;
            }
        }
        return -1;
    }
}

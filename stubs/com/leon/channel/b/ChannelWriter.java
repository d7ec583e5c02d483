// Stand-in for an obfuscated APK channel writer (not served): writes a channel into the APK's zip comment, where com.leon.channel.a.ChannelReader reads it.
package com.leon.channel.b;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public class ChannelWriter {

    /** Replaces the apk's zip comment with the channel; throws when the file is no zip or the channel is too long. */
    public static void addChannelByV1(File apk, String channel) throws Exception {
        byte[] channelBytes = channel.getBytes(StandardCharsets.UTF_8);
        byte[] magic = com.leon.channel.a.ChannelReader.MAGIC;
        int commentLength = channelBytes.length + 2 + magic.length;
        if (commentLength > 0xffff) {
            throw new IllegalArgumentException("channel too long: " + channelBytes.length + " bytes");
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            long eocd = com.leon.channel.a.ChannelReader.findEndOfCentralDirectory(file);
            if (eocd < 0) {
                throw new IllegalArgumentException("not a zip file: " + apk);
            }
            file.setLength(eocd + 22);
            file.seek(eocd + 20);
            file.write(commentLength & 0xff);
            file.write((commentLength >> 8) & 0xff);
            file.write(channelBytes);
            file.write(channelBytes.length & 0xff);
            file.write((channelBytes.length >> 8) & 0xff);
            file.write(magic);
        }
    }
}

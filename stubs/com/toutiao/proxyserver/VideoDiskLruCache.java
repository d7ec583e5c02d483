// Stand-in for the maker's video proxy SDK disk cache: one file per key in a folder, oldest dropped past the size limit.
package com.toutiao.proxyserver;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public class VideoDiskLruCache {
    private final File directory;
    private volatile long maxSize = Long.MAX_VALUE;

    public VideoDiskLruCache(File directory) throws IOException {
        if (directory == null || (!directory.isDirectory() && !directory.mkdirs())) {
            throw new IOException("cannot open cache folder " + directory);
        }
        this.directory = directory;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        trimToSize();
    }

    public void clear(String key) {
        fileFor(key).delete();
        lengthFileFor(key).delete();
    }

    File fileFor(String key) {
        return new File(directory, hash(key));
    }

    File lengthFileFor(String key) {
        return new File(directory, hash(key) + ".len");
    }

    synchronized void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

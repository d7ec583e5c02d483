package com.ss.android.ugc.core.image;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where downloaded images are kept: a folder in the external cache (when there is one) and one in
 * the internal cache, each file named by its key. It measures its size for CacheSizeManager and
 * copies an image out to the public download folder on request.
 */
public class ImageCache {
    /**
     * The folder under external storage that saved images go to.
     */
    public static String downloadDirName = "/download";

    private final File externalDir;
    private final File internalDir;
    private final File tmpDir;

    public ImageCache(Context context) {
        File external = null;
        try {
            external = context.getExternalCacheDir();
        } catch (RuntimeException e) {
            // No external storage: everything goes to the internal cache.
        }
        this.internalDir = new File(context.getCacheDir(), "images");
        this.externalDir = external == null ? this.internalDir : new File(external, "images");
        this.tmpDir = new File(external == null ? context.getCacheDir() : external, "tmp");
    }

    public String getImageDir(String key) {
        return externalDir.getAbsolutePath();
    }

    public String getImageName(String key) {
        return key;
    }

    public String getImagePath(String key) {
        return new File(externalDir, getImageName(key)).getAbsolutePath();
    }

    public String getInternalImageDir(String key) {
        return internalDir.getAbsolutePath();
    }

    public String getInternalImagePath(String key) {
        return new File(internalDir, getImageName(key)).getAbsolutePath();
    }

    public String getTmpDir() {
        return tmpDir.getAbsolutePath();
    }

    public boolean isImageDownloaded(String key) {
        return new File(getImagePath(key)).isFile() || new File(getInternalImagePath(key)).isFile();
    }

    /**
     * The bytes of all files kept in the image and tmp folders.
     */
    public long getCacheSize() {
        final long[] size = new long[1];
        FileVisitor counter = new FileVisitor() {
            @Override
            public void preVisitDirectory(File dir) {
            }

            @Override
            public void visitFile(File file) {
                size[0] += file.length();
            }

            @Override
            public void postVisitDirectory(File dir) {
            }
        };
        FileUtils.walkFileTree(externalDir, counter);
        if (!internalDir.equals(externalDir)) {
            FileUtils.walkFileTree(internalDir, counter);
        }
        FileUtils.walkFileTree(tmpDir, counter);
        return size[0];
    }

    public boolean saveCacheToSdcard(Context context, String key, String uri) {
        return saveCacheToSdcard(context, key, uri, true);
    }

    /**
     * Copies the cached image of key to downloadDirName on external storage and, with
     * addToGallery, lets the media scanner list it. Returns whether the copy was made.
     */
    public boolean saveCacheToSdcard(Context context, String key, String uri, boolean addToGallery) {
        File source = new File(getImagePath(key));
        if (!source.isFile()) {
            source = new File(getInternalImagePath(key));
        }
        if (!source.isFile()) {
            return false;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), downloadDirName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, key + extensionOf(source));
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return false;
        }
        if (addToGallery) {
            MediaScanUtils.addImageMedia(context, target.getAbsolutePath());
        }
        return true;
    }

    private static String extensionOf(File file) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) < 4) {
                return ".jpg";
            }
        } catch (IOException e) {
            return ".jpg";
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return ".gif";
        }
        if ((head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ".png";
        }
        return ".jpg";
    }
}

/*
 * Static helpers that delete a file tree, or walk one while calling a visitor before and after
 * each directory and once for each non-directory file. deleteRecursively and deleteContents call
 * each other, so directories are emptied depth first before they are removed.
 */
package com.ss.android.ugc.core.image;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;

public class FileUtils {
    public static IMoss changeQuickRedirect;

    /**
     * Every child is tried even after one fails, because deleteRecursively runs before its result
     * is and-ed in; the result is true only if all children were removed. A null listing, as for a
     * plain file or a read error, counts as success.
     */
    public static boolean deleteContents(File file) {
        boolean allDeleted;
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 1080, new Class[]{File.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 1080, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            allDeleted = true;
            int i = 0;
            while (i < length) {
                boolean deleteRecursively = deleteRecursively(listFiles[i]);
                i++;
                allDeleted &= deleteRecursively;
            }
        } else {
            allDeleted = true;
        }
        return allDeleted;
    }

    public static boolean deleteRecursively(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 1081, new Class[]{File.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 1081, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
        }
        // The directory is emptied first because File.delete fails on a non-empty directory. The
        // result of deleteContents is ignored, and any child left behind shows up as false from
        // the delete below.
        if (file.isDirectory()) {
            deleteContents(file);
        }
        return file.delete();
    }

    public static void walkFileTree(File file, FileVisitor fileVisitor) {
        if (MossProxy.iS(new Object[]{file, fileVisitor}, null, changeQuickRedirect, true, 1079, new Class[]{File.class, FileVisitor.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file, fileVisitor}, null, changeQuickRedirect, true, 1079, new Class[]{File.class, FileVisitor.class}, Void.TYPE);
            return;
        }
        // The root gets preVisitDirectory and postVisitDirectory even when it is a plain file,
        // with no visitFile call. Children are handled in listFiles order, and each subdirectory
        // is walked fully before the next sibling.
        fileVisitor.preVisitDirectory(file);
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    walkFileTree(child, fileVisitor);
                } else {
                    fileVisitor.visitFile(child);
                }
            }
        }
        fileVisitor.postVisitDirectory(file);
    }
}

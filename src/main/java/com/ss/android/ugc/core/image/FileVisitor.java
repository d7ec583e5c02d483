/*
 * ImageCache's size counter uses only visitFile, adding up each file's length.
 */
package com.ss.android.ugc.core.image;

import java.io.File;

/**
 * Callbacks of FileUtils.walkFileTree.
 */
public interface FileVisitor {
    void preVisitDirectory(File dir);

    void visitFile(File file);

    void postVisitDirectory(File dir);
}

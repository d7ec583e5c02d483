/*
 * Collects the fields of a multipart/form-data request: files, strings and raw bytes, each stored
 * under a field name as a Part. A Part's getValue returns the File, String or byte[] as an Object,
 * so a consumer must check the concrete type. The parts live in a HashSet, and no Part class
 * overrides equals or hashCode, so adding the same name and value twice keeps both entries.
 * Iteration order is not the order in which parts were added.
 */
package com.ss.android.common.http.multipart;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * 表示一个multipartForm，用于上传文件、string和数据
 * Multipart常用于multipart/form-data的HTTP里，这在提交表单时是十分有用的，所包含的数据是建立的表单域。
 *
 */
public class MultiPartForm {
    Set<Part> parts = new HashSet<Part>(); //multipartForm中的part，可以是文件、string或数据

    /**
     * Returns the live set, not a copy, so changes made by callers alter the form itself.
     */
    public Set<Part> getmMultiPartSet() {
        return parts;
    }

    /**
     * 向multipartForm里面添加文件
     *
     * @param name 添加的文件名
     * @param file 文件文件句柄
     */
    public void addFilePart(String name, File file) {
        parts.add(new FilePart(name, file));
    }

    /**
     * 向multipartForm里面添加string
     *
     * @param name 添加的string名
     * @param value 要添加的string内容
     */
    public void addStringPart(String name, String value) {
        parts.add(new StringPart(name, value));
    }

    /**
     * Unlike the other adders, this one also keeps a file name separate from the field name. A
     * consumer can read it only through DataPart.getFileName, not through Part.
     */
    public void addDataPart(String name, byte[] data, String fileName) {
        parts.add(new DataPart(name, data, fileName));
    }

    public interface Part {
        String getName();

        Object getValue();
    }

    /**
     * This and the other part classes are non-static inner classes, so each one holds a reference
     * to its enclosing form, and creating one from outside requires a form instance.
     */
    public class FilePart implements Part {
        String name; //文件的名字
        File file; //文件句柄

        public FilePart(String name, File file) {
            this.name = name;
            this.file = file;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getValue() {
            return file;
        }
    }

    public class StringPart implements Part {
        String name; //string的名字
        String value; //string的内容
        public StringPart(String name, String value) {
            this.name = name;
            this.value = value;
        }
        @Override
        public String getName() {
            return name;
        }
        @Override
        public Object getValue() {
            return value;
        }
    }

    public class DataPart implements Part {
        String name; //数据的名字
        byte[] data; //数据的内容
        String fileName;

        public DataPart(String name, byte[] data, String fileName) {
            this.name = name;
            this.data = data;
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        @Override
        public String getName() {
            return name;
        }
        @Override
        public Object getValue() {
            return data;
        }
    }
}

/*
 * Collects key-value pairs that the upload tasks add as extra multipart form fields. addParams
 * drops pairs with an empty key or value and returns this for chaining; the list stays null until
 * the first accepted pair.
 */
package com.bytedance.ies.videoupload;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 上传参数封装
 */
public class UploadParams {

    private List<Param> params;

    public List<Param> getParams() {
        return params;
    }

    public UploadParams addParams(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (params == null) {
                params = new LinkedList<>();
            }
            params.add(new Param(key, value));
        }
        return this;
    }

    /**
     * The setters can later store empty values; the tasks skip such pairs again when they build
     * the form.
     */
    public static class Param {

        private String key;

        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}

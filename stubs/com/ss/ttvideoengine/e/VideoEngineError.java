// Stand-in for the maker's obfuscated video engine error.
package com.ss.ttvideoengine.e;

public class VideoEngineError {
    public final int code;
    public final int internalCode;
    public final String description;

    public VideoEngineError(int code, int internalCode, String description) {
        this.code = code;
        this.internalCode = internalCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "code:" + code + " internalCode:" + internalCode + " " + description;
    }
}

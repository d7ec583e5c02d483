// Stand-in for the maker's location SDK: why a location could not be had.
package com.bytedance.bdlocation.client;

public class BDLocationException extends Exception {
    public BDLocationException(String message) {
        super(message);
    }

    public BDLocationException(String message, Throwable cause) {
        super(message, cause);
    }
}

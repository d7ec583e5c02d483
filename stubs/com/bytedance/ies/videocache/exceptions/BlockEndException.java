// Stand-in for the maker's video cache exception: the end of a cached block was reached.
package com.bytedance.ies.videocache.exceptions;

import java.io.IOException;

public class BlockEndException extends IOException {
    public BlockEndException() {
    }
}

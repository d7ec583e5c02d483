// Stand-in for the maker's gecko obfuscated c.b: an offline web-resource package reported to a listener.
package com.bytedance.ies.geckoclient.c;

public class b {
}

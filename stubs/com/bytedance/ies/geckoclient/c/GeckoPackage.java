// Stand-in for the maker's gecko package: an offline web-resource package reported to a listener.
package com.bytedance.ies.geckoclient.c;

public class GeckoPackage {
}

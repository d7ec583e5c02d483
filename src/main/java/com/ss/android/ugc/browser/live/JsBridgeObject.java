package com.ss.android.ugc.browser.live;

/**
 * An object that a browser fragment exposes to its page's scripts.
 */
public interface JsBridgeObject {
}

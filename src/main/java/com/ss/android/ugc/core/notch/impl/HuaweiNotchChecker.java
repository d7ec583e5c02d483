/*
 * Subclass that adds no members, so it detects a notch exactly as its superclass does.
 */
package com.ss.android.ugc.core.notch.impl;

public class HuaweiNotchChecker extends HuaweiNotchSizeChecker {

}

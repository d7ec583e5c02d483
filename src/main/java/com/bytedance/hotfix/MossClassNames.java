/*
 * Returns the canonical name of the IMoss interface class.
 */
package com.bytedance.hotfix;

import com.bytedance.moss.IMoss;

public class MossClassNames {
	public static String getCanonicalName() {
		return IMoss.class.getCanonicalName();
	}
}

/*
 * Fixes the loader's ad type to the base AdModel and adds no methods.
 */
package com.bytedance.ad.symphony.loader;

import com.bytedance.ad.symphony.model.AdModel;

public interface GenericAdLoader extends AdLoader<AdModel> {
}

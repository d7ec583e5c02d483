/*
 * Returns a new VigoUpdateManager as the VigoUpdateHelper on each call.
 */
package com.ss.android.ugc.live.vigoliteupdate

import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper

class VigoUpdateModule {
  fun provideVigoUpdateHelper(): VigoUpdateHelper {
    return VigoUpdateManager()
  }
}

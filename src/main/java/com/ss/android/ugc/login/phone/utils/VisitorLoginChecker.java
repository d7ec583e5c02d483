/*
 * Decides whether "visitor" appears among the login platforms configured for a login scene.
 */
package com.ss.android.ugc.login.phone.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.login.LoginPlatforms;

import java.util.List;

public class VisitorLoginChecker {
  public static IMoss changeQuickRedirect;

  public static boolean checkVisitorQuickLoginPanel(ILogin.LoginInfo loginInfo) {
    if (MossProxy.iS(new Object[] { loginInfo }, null, changeQuickRedirect, true, 14921, new Class[] { ILogin.LoginInfo.class }, boolean.class))
      return ((Boolean)MossProxy.aD(new Object[] { loginInfo }, null, changeQuickRedirect, true, 14921, new Class[] { ILogin.LoginInfo.class }, boolean.class)).booleanValue(); 
    // loginInfo must not be null, because its scene is read without a check.
    int loginScene = loginInfo.getLoginScene();
    // Only scenes 2 and 3 are searched; for any other scene, or when no platform group contains
    // "visitor", false is returned. The first match ends both loops.
    if (loginScene == 3 || loginScene == 2) {
      for (List<String> platforms : LoginPlatforms.getLoginPlatform(loginScene)) {
        for (String platform : platforms) {
          if ("visitor".equals(platform))
            return true; 
        } 
      } 
      return false;
    } 
    return false;
  }
}

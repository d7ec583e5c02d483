/*
 * Keeps one process-wide table from permission name to an ordered list of listeners and fans out
 * permission outcomes to them. Callers register with add and unregister with remove, and the
 * package-private dispatch methods are called with an array of permission names to invoke the
 * matching callback on every listener stored for each name. All methods go through getList, so
 * each name looked up gains an empty list in the table even if nobody registered for it.
 */
package com.ss.android.permission;

import com.ss.android.permission.interfaces.PermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionListenerRegistry {

    /**
     * Not synchronized; keys are permission names, and each list keeps registration order, which
     * is the order the callbacks fire in.
     */
    Map<String, List<PermissionListener>> listenersByPermission = new HashMap<String, List<PermissionListener>>();

    /**
     * The nested holder is initialized on the first call to inst, giving one lazily created
     * instance.
     */
    private static final class Holder {
        public final static PermissionListenerRegistry single = new PermissionListenerRegistry();
    };

    public final static PermissionListenerRegistry inst() {
        return Holder.single;
    }

    /**
     * Creates and stores an empty list on a miss, so the returned list is live and adding to it
     * changes the table.
     */
    public List<PermissionListener> getList(String permission) {
        List<PermissionListener> listenerList = listenersByPermission.get(permission);
        if (listenerList == null) {
            listenerList = new ArrayList<PermissionListener>();
            listenersByPermission.put(permission, listenerList);
        }
        return listenerList;
    }

    public void add(String permission, PermissionListener listener) {
        if(listener != null) {
            List<PermissionListener> listeners = getList(permission);
            // Duplicates are skipped, so registering the same listener twice for one permission
            // still yields one callback per dispatch.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void remove(String permission, PermissionListener listener) {
        if(listener != null) {
            List<PermissionListener> listeners = getList(permission);
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * 此方法不对 List 进行 ThreadSafe 包装，这里假设调用都在同一个线程中。
     */
    void dispatchGranted(String[] permissions) {
        for (String permission : permissions) {
            List<PermissionListener> plList = getList(permission);
            // Iterates the stored list itself rather than a copy.
            for(PermissionListener listener: plList) {
                listener.onPermissionGrant(permission);
            }
        }
    }

    /**
     * 对每个权限的监听者回调 noPermissionBefore，第一个参数未使用
     */
    void dispatchNoPermissionBefore(String[] grantedPermissions, String[] permissions) {
        for (String permission : permissions) {
            List<PermissionListener> plList = getList(permission);
            for(PermissionListener listener: plList) {
                listener.noPermissionBefore(permission);
            }
        }
    }

    /**
     * 对每个权限的监听者回调 grantPermissionNow，第一个参数未使用
     */
    void dispatchGrantNow(String[] grantResults, String[] permissions) {
        for (String permission : permissions) {
            List<PermissionListener> plList = getList(permission);
            for(PermissionListener listener: plList) {
                listener.grantPermissionNow(permission);
            }
        }
    }

    /**
     * 对每个权限的监听者回调 onPermissionDenied，第一个参数未使用
     */
    void dispatchDenied(String[] deniedPermissions, String[] permissions) {
        for (String permission : permissions) {
            List<PermissionListener> plList = getList(permission);
            for(PermissionListener listener: plList) {
                listener.onPermissionDenied(permission);
            }
        }
    }
}

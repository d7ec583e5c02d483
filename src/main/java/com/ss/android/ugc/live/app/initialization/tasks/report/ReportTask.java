/*
 * Base for report-related startup tasks: they run in any process, and after execution each one
 * calls CrashHandler.notifyPrepared with its own concrete class. This lets CrashHandler tell apart
 * which report task has finished.
 */
package com.ss.android.ugc.live.app.initialization.tasks.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.crash.CrashHandler;
import com.ss.android.ugc.live.app.initialization.AbstractTask;

public abstract class ReportTask extends AbstractTask {
    public static IMoss changeQuickRedirect;

    @Override
    public boolean isMainProcessOnly() {
        return false;
    }

    @Override
    public void onPostExecuted() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4038, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4038, new Class[0], Void.TYPE);
        } else {
            // getClass() gives the runtime subclass, for example FabricInitTask, not ReportTask.
            CrashHandler.notifyPrepared(getClass());
        }
    }
}

package com.ss.android.ugc.live.app.initialization.tasks.startup;

import android.app.Application;

import com.ss.android.common.AppContext;
import com.ss.android.common.CommonConfig;
import com.ss.android.deviceregister.DeviceRegister;
import com.ss.android.ugc.live.app.initialization.AbstractTask;
import com.ss.android.ugc.live.app.initialization.Task;

/**
 * Hands the app's common config to the device register, which reads the app's ids, version and
 * channel from it, in every process as the app starts.
 */
public class CommonConfigTask extends AbstractTask {
    private final CommonConfig commonConfig;

    public CommonConfigTask(Application application, CommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    @Override
    public Task.Priority getPriority() {
        return Task.Priority.EMERGENCY;
    }

    @Override
    public String getTaskName() {
        return "CommonConfigTask";
    }

    @Override
    public boolean isMainProcessOnly() {
        return false;
    }

    @Override
    public void execute() {
        if (commonConfig instanceof AppContext) {
            DeviceRegister.setAppContext((AppContext) commonConfig);
        }
    }
}

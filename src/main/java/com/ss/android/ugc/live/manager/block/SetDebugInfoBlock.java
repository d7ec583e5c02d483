/*
 * Builds a settings row that shows the app's version and build line and, after a burst of six
 * quick taps, reveals and copies a block of diagnostic values. onCreateView inflates the layout,
 * and onViewCreated binds the two text views through ButterKnife, writes getReleaseBuildString
 * into appInfo and puts a click listener on the root view. onRootClick hands taps to onDebugClick,
 * which counts them in per-instance state and calls showDebugInfo on the sixth. Each method except
 * the constructor first asks MossProxy.iS whether to skip its body; when it says yes, the result
 * of MossProxy.aD is returned instead.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.common.utility.android.ClipboardCompat;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppInfoProvider;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.live.app.AssetConfig;

import java.util.Locale;

public class SetDebugInfoBlock extends InjectableBlock {
    /**
     * Static handle passed to every MossProxy.iS and aD call in this class. Each method pairs it
     * with its own index number, so both calls in a method refer to the same entry.
     */
    public static IMoss changeQuickRedirect;

    @BindView(R.id.app_info)
    TextView appInfo;
    @BindView(R.id.debug_app_info)
    TextView debugAppInfo;
    /**
     * Taps counted in the current burst. It is set to 1 when a burst starts or restarts and to 0
     * after the sixth tap fires.
     */
    private int clickCount;
    /**
     * Time of the previous tap in milliseconds, or -1 when no burst is in progress. onDebugClick
     * treats -1 as a fresh start.
     */
    private long lastClickTime = -1;
    AppInfoProvider appInfoProvider;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return !MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9911, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? layoutInflater.inflate(R.layout.layout_setting_info_debug, viewGroup, false) : (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9911, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
    }

    @Override
    public void onViewCreated() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9909, new Class[0], Void.TYPE)) {
            // Binding must come before the setText call, because appInfo and debugAppInfo stay
            // null until ButterKnife fills them.
            ButterKnife.bind(this, this.mView);
            this.appInfo.setText(getReleaseBuildString());
            this.mView.setOnClickListener(new DebugInfoClickListener(this));
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9909, new Class[0], Void.TYPE);
    }

    /**
     * Builds "v<version> Build <channel>_<release_build>". For version "2.1", channel "beta" and
     * an empty release_build asset value, the result is "v2.1 Build beta_". A null version falls
     * back to "1.0", while a null channel is appended by StringBuilder as the text "null".
     */
    public String getReleaseBuildString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9910, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9910, new Class[0], String.class);
        }
        StringBuilder sb = new StringBuilder();
        sb.append('v');
        String version = this.appInfoProvider.getVersion();
        if (version == null) {
            version = "1.0";
        }
        sb.append(version);
        sb.append(" Build ");
        sb.append(this.appInfoProvider.getChannel());
        sb.append('_');
        sb.append(AssetConfig.inst(this.mContext).getString("release_build", ""));
        return sb.toString();
    }

    /**
     * Stores both dependencies for later use. appInfoProvider is read in onViewCreated and
     * showDebugInfo; userCenter is read only in showDebugInfo.
     */
    public SetDebugInfoBlock(AppInfoProvider appInfoProvider2, IUserCenter iUserCenter) {
        this.appInfoProvider = appInfoProvider2;
        this.userCenter = iUserCenter;
    }

    IUserCenter userCenter;

    // Six taps, each within 500 ms of the previous one, reveal the debug info and copy it to the clipboard.
    void onDebugClick() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9912, new Class[0], Void.TYPE)) {
            long now = System.currentTimeMillis();
            // The first tap after a reset only starts a burst, with a count of 1.
            if (this.lastClickTime == -1) {
                this.lastClickTime = now;
                this.clickCount = 1;
                return;
            }
            // The gap must be strictly under 500 ms. Taps at 0, 300, 700, 1100, 1500 and 1900 ms
            // reach six. A pause of 500 ms or longer restarts the count at 1 with that tap.
            if (now - this.lastClickTime < 500) {
                this.clickCount++;
                this.lastClickTime = now;
            } else {
                this.lastClickTime = now;
                this.clickCount = 1;
            }
            if (this.clickCount == 6) {
                showDebugInfo();
                // Resetting to -1 and 0 makes the next tap start a new burst, so six more taps are
                // needed to fire again.
                this.lastClickTime = -1;
                this.clickCount = 0;
                // Copies whatever debugAppInfo holds. On the first burst showDebugInfo has just
                // filled it; on later bursts the earlier text is copied unchanged.
                ClipboardCompat.setText(getActivity(), "Debug info", this.debugAppInfo.getText());
                Toast makeText = Toast.makeText(getActivity(), "debug信息已经复制到粘贴板", Toast.LENGTH_SHORT);
                if (makeText != null) {
                    ToastUtils.showToast(makeText);
                }
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9912, new Class[0], Void.TYPE);
    }

    private void showDebugInfo() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9913, new Class[0], Void.TYPE)) {
            // The text is built only while the view is not yet visible. Later bursts therefore
            // keep the first snapshot and do not refresh the uid or device id.
            if (this.debugAppInfo.getVisibility() != View.VISIBLE) {
                long currentUserId = this.userCenter.currentUserId();
                String serverDeviceId = AppLog.getServerDeviceId();
                // A null device id or channel becomes an empty string, so the block never prints
                // either of them as null.
                if (serverDeviceId == null) {
                    serverDeviceId = "";
                }
                int versionCode = this.appInfoProvider.getVersionCode();
                int manifestVersionCode = this.appInfoProvider.getManifestVersionCode();
                String channel = this.appInfoProvider.getChannel();
                if (channel == null) {
                    channel = "";
                }
                // All values are formatted with the default locale into one newline-separated
                // block. The last two arguments are fixed literals rather than values read at
                // runtime.
                String format = TimeFormatHelper.format(Locale.getDefault(), "uid: %d \n device_id: %s \napiVersionCode:%d \n manifestVersionCode: %s \n UPDATE_VERSION_CODE: %s \nchannel: %s \ngit_branch: %s \ngit_sha: %s \n", Long.valueOf(currentUserId), serverDeviceId, Integer.valueOf(versionCode), Integer.valueOf(manifestVersionCode), Integer.valueOf(this.appInfoProvider.getUpdateVersionCode()), channel, "HEAD", "bb2002c791c");
                this.debugAppInfo.setText(format);
                this.debugAppInfo.setVisibility(View.VISIBLE);
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9913, new Class[0], Void.TYPE);
    }

    /**
     * Passes a root-view click to the tap counter; the view argument itself is not used.
     */
    final void onRootClick(View view) {
        if (!MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9914, new Class[]{View.class}, Void.TYPE)) {
            onDebugClick();
            return;
        }
        MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9914, new Class[]{View.class}, Void.TYPE);
    }
}

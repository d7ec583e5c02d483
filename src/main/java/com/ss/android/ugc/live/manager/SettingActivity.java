/*
 * Shows the settings screen as a vertical stack of blocks held by one BlockManager.
 * SettingActivityMembersInjector fills the service fields before onCreate, which reads them to
 * decide which optional rows appear: test rows for the local test channel, language for
 * international builds, the domestic row otherwise, and share, update and delete-account rows
 * driven by services and settings. onCreate then subscribes to user-state changes, and
 * UserChangeConsumer forwards each state to onUserChange, which closes the screen on logout. Each
 * public method first asks MossProxy.iS whether to hand the call to MossProxy.aD instead, and if
 * so skips its own body.
 */
package com.ss.android.ugc.live.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.lightblock.BlockManager;
import com.ss.android.lightblock.group.BlockGroup;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.livegate.LiveGate;
import com.ss.android.ugc.live.manager.block.ChangeSettingBlock;
import com.ss.android.ugc.live.manager.block.CheckUpdateBlock;
import com.ss.android.ugc.live.manager.block.DeleteAccountBlock;
import com.ss.android.ugc.live.manager.block.DividerLineBlock;
import com.ss.android.ugc.live.manager.block.DomesticSettingBlock;
import com.ss.android.ugc.live.manager.block.EmptyBlock;
import com.ss.android.ugc.live.manager.block.EventSendETBlock;
import com.ss.android.ugc.live.manager.block.EventSendHostBlock;
import com.ss.android.ugc.live.manager.block.SchemaTestBlock;
import com.ss.android.ugc.live.manager.block.SetAboutBlock;
import com.ss.android.ugc.live.manager.block.SetClearCacheBlock;
import com.ss.android.ugc.live.manager.block.SetDebugInfoBlock;
import com.ss.android.ugc.live.manager.block.SetFeedBackBlock;
import com.ss.android.ugc.live.manager.block.SetIdBlock;
import com.ss.android.ugc.live.manager.block.SetLanguageBlock;
import com.ss.android.ugc.live.manager.block.SetLogoutBlock;
import com.ss.android.ugc.live.manager.block.SetNoticeBlock;
import com.ss.android.ugc.live.manager.block.SetPrivacyBlock;
import com.ss.android.ugc.live.manager.block.ShareVigoLiteBlock;
import com.ss.android.ugc.live.manager.block.TitlebarBlock;
import com.ss.android.ugc.live.manager.block.UrlTestBlock;
import com.ss.android.ugc.live.manager.block.WebTestBlock;
import com.ss.android.ugc.live.setting.AppSettingKeys;

/**
 * 设置界面
 */
public class SettingActivity extends InjectableActivity {

  /**
   * Passed to every MossProxy.iS and MossProxy.aD call in this class; being static, it applies to
   * all instances at once.
   */
  public static IMoss changeQuickRedirect;
  /**
   * Assigned by SettingActivityMembersInjector in this package, hence package-private; onCreate
   * dereferences appContext, userCenter and shareService, so they must be non-null before it runs.
   */
  AppContext appContext;
    IUserCenter userCenter;
    AccountService userSession;
    FeedbackService feedBackService;
    AppConfig3 hostApp;
    AppUpdater appUpdater;
  ShareService shareService;

  public static void newInstance(Context context) {

        // When MossProxy.iS returns true the call goes to MossProxy.aD with the same arguments and
        // no intent is built. The static flag is true with a null receiver here, while the
        // instance methods pass false and this.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 9842, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 9842, new Class[]{Context.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(context, SettingActivity.class);

            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context such as the application context; an Activity caller launches
            // into its own task without it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

  /**
   * Created anew in each onCreate and holds every row; it stays null until onCreate runs.
   */
  BlockManager blockContainer;

  /**
   * Only a Logout status finishes the activity; every other status leaves the screen open. A null
   * userState throws at the status read.
   */
  public void onUserChange(IUserCenter.UserState userState) {

        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 9844, new Class[]{IUserCenter.UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 9844, new Class[]{IUserCenter.UserState.class}, Void.TYPE);
            return;
        }

        if (userState.status == IUserCenter.Status.Logout) {
            finish();
        }
    }

  /**
   * The three flags are computed before any block is added, so each optional row is decided once
   * per creation; isApkShareAvailable, by contrast, is called twice inside the builder, once for
   * the share row and once for its divider.
   */
  @Override public void onCreate(Bundle savedInstanceState) {

        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9843, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9843, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        // super.onCreate runs before any view work so the base activity is set up before the
        // blocks are built.
        super.onCreate(savedInstanceState);

        // The manager is bound to this activity; the title bar is added first, so it sits above
        // the grouped rows.
        blockContainer = new BlockManager(this);
        blockContainer.addBlock(new TitlebarBlock());

        // TextUtils.equals is null-safe: a null channel gives false, so the change-setting,
        // event-send, web, URL and schema test rows appear only when the channel is exactly
        // "local_test".
        boolean isAlpha = TextUtils.equals(appContext.getChannel(), "local_test");
        // Only one side can hold per build type. Example: IS_I18N false and
        // LiveGate.canShowUpdate() true gives true whatever ENABLE_INAPP_UPDATE holds; IS_I18N
        // true and ENABLE_INAPP_UPDATE false gives false, and LiveGate is not even called because
        // the first operand short-circuits.
        boolean showUpdate = (!AppConfig2.IS_I18N && LiveGate.canShowUpdate()) || (AppConfig2.IS_I18N && AppSettingKeys.ENABLE_INAPP_UPDATE.getValue());

        // Gates both DeleteAccountBlock and the divider above it; the setting is read once here,
        // so the set of rows is fixed for this creation.
        boolean allowShowPermission = AppSettingKeys.DELETE_ACCOUNT_ENTRANCE.getValue().allowShow();

        // Each optional row shares its condition with its divider, so both show or hide together.
        // "AppConfig2.IS_I18N ? false : true" equals !IS_I18N, which pairs that divider with
        // DomesticSettingBlock. The delete-account divider is placed above its row, while the
        // others sit below theirs.
        blockContainer.addBlock(new BlockGroup()
                // 用户名
                    .addBlock(new DividerLineBlock())
                    .addBlock(new SetIdBlock(userCenter))
                .addBlockIf(isAlpha, new DividerLineBlock())
                .addBlockIf(isAlpha, new ChangeSettingBlock())

                    // 语言设置
                    .addBlockIf(AppConfig2.IS_I18N, new DividerLineBlock())
                    .addBlockIf(AppConfig2.IS_I18N, new SetLanguageBlock())

                // 事件发送域名更改
                    .addBlockIf(isAlpha, new DividerLineBlock())
                    .addBlockIf(isAlpha, new EventSendHostBlock())

                .addBlockIf(isAlpha, new DividerLineBlock())
                .addBlockIf(isAlpha, new EventSendETBlock())

                .addBlockIf(isAlpha, new DividerLineBlock())
                .addBlockIf(isAlpha, new WebTestBlock())

                .addBlockIf(isAlpha, new DividerLineBlock())
                .addBlockIf(isAlpha, new UrlTestBlock())

                // 测试schema跳转
                .addBlockIf(isAlpha, new DividerLineBlock())
                .addBlockIf(isAlpha, new SchemaTestBlock())

                    // 空白
                    .addBlock(new EmptyBlock(20))
                    // 消息通知
                    .addBlock(new SetNoticeBlock())
                    // 消息通知下面的分隔线
                    .addBlock(new DividerLineBlock())
                    // 系统隐私权限
                    .addBlock(new SetPrivacyBlock())
                    .addBlock(new DividerLineBlock())

                    .addBlockIf(!AppConfig2.IS_I18N, new DomesticSettingBlock())
                    .addBlockIf(AppConfig2.IS_I18N ? false : true, new DividerLineBlock())
                    // 清除缓存
                    .addBlock(new SetClearCacheBlock())
                    // 空白
                    .addBlock(new EmptyBlock(20))
                    // 关于
                    .addBlock(new SetAboutBlock())
                    // 关于下面的分隔线
              .addBlock(new DividerLineBlock())
                .addBlockIf(shareService.apkShareLet().isApkShareAvailable(), new ShareVigoLiteBlock(this.shareService))
                .addBlockIf(shareService.apkShareLet().isApkShareAvailable(), new DividerLineBlock())
                // 版本更新
                    .addBlockIf(showUpdate, new CheckUpdateBlock(this, hostApp, appUpdater))
                .addBlockIf(showUpdate, new DividerLineBlock())
                // 反馈与帮助
                    .addBlock(new SetFeedBackBlock())
                    .addBlockIf(allowShowPermission, new DividerLineBlock())
                    // 删除账号
                    .addBlockIf(allowShowPermission, new DeleteAccountBlock(userCenter))
                    // 退出登录
                    .addBlock(new EmptyBlock(20))
                    .addBlock(new SetLogoutBlock(userSession))
                    .addBlock(new DividerLineBlock())
                    .addBlock(new SetDebugInfoBlock(appContext, userCenter))
        );

        // build turns all the blocks added above into one view, passing WRAP_CONTENT as its layout
        // size, and that view becomes the activity's content.
        setContentView(blockContainer.build(ViewGroup.LayoutParams.WRAP_CONTENT));

        // The colour comes from the hs_s20 resource through AppContextHolder rather than through
        // this activity's own context.
        blockContainer.setBackgroundColor(AppContextHolder.getColor(R.color.hs_s20));

        // Each emitted user state reaches onUserChange through UserChangeConsumer; a stream error
        // goes to NoOpConsumer, which drops it, so the error ends the subscription without
        // crashing. The resulting Disposable is handed to register.
        register(userCenter.currentUserStateChange().subscribe(new UserChangeConsumer(this), NoOpConsumer.CONSUMER));
    }

    /**
     * For the single matching hash of s it casts os[0] to Bundle and calls super.onCreate; any
     * other string falls through to default, and the method always returns null.
     */
    private Object proxySuper3a0c(String s, Object[] os) {
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            default:
                break;
        }
        return null;
    }

}

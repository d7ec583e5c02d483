/*
 * Contract for deciding when a command dialog is shown: on entry, from the clipboard, or when an
 * activity resumes.
 */
package com.ss.android.ugc.core.share;

public interface PopupChecker {
    /**
     * 检测进入的命令命令弹窗
     */
    void checkEnterPopup(boolean show, String enterFrom);

    /**
     * 检测剪贴板的命令命令弹窗
     */
    void checkPrimaryClip();

    /**
     * 命令弹窗是否正在显示
     */
    boolean isCommandDialogShow();

    /**
     * 当activity 返回前台时调用
     */
    void onActivityResumed();
}

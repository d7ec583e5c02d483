package com.ss.android.ugc.core.viewholder;

import com.bytedance.moss.IMoss;

/**
 * 处理来自 ViewUnit 的消息
 */
public interface ViewUnitMessageHandler {
    /**
     * @param messageType ViewUnit中自定义消息类型
     * @param data        消息携带的内容
     * @param currentUnit 当前发送消息的ViewUnit
     */
    ReturnSign handleViewUnitMessage(int messageType, Object data, ViewUnitMessageHandler currentUnit);

    /**
     * ViewUnit message 处理结果
     */
    enum ReturnSign {
        /**
         * 继续往下处理
         */
        RESULT_NEXT,
        /**
         * 停止继续处理
         */
        RESULT_INTERREPT;

        /**
         * Only these two results exist; MultiViewHolder stops only on RESULT_INTERREPT, so null
         * also means continue.
         */
        public static IMoss changeQuickRedirect;
    }
}

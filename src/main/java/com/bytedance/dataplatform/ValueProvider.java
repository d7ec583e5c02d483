package com.bytedance.dataplatform;

import java.lang.reflect.Type;

/**
 * ExperimentManager passes a null default and treats a null result as no settings value.
 */
public interface ValueProvider {
    /**
     * 根据配置类型 key 获取对应实验参数值
     *
     * @param key        实验配置类型 key
     * @param defaultVal 默认值
     * @return 试验参数值
     */
    <T> T getValue(String key, Type type, T defaultVal);
}

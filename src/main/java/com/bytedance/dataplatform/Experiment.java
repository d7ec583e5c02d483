package com.bytedance.dataplatform;

/**
 * 实验的基本抽象类
 *
 * @param <T> 实验值的类型
 */
public abstract class Experiment<T> {
    /**
     * 是否可用该实验参数
     *
     * @return 是否可用
     */
    public boolean isEnable() {
        return true;
    }

    /**
     * 实验值的默认值
     *
     * @return 默认值
     */
    public T getDefault() {
        return null;
    }

    /**
     * Not sticky by default; subclasses override this to opt in.
     */
    public boolean isSticky() {
        return false;
    }
}

/*
 * Holds one thread's id, name, summed CPU ticks and usage fraction; usage stays 0 until
 * filterThreads sets it.
 */
package com.bytedance.apm.threadinfo;

public class ThreadInfo {
    public int threadId;
    public String threadName;
    public float threadUsage;
    public long threadTime;

    ThreadInfo(int threadId,
               String threadName,
               long threadTime) {
        this.threadId = threadId;
        this.threadName = threadName;
        this.threadTime = threadTime;
    }
}

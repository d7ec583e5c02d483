// Stand-in for the maker's network library: a queued network job and its priority.
package com.bytedance.frameworks.baselib.network.dispatcher;

public interface IRequest extends Runnable {
    enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }
}

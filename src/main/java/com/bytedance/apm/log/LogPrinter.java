/*
 * Declares a logging contract with one method per level, each taking a tag and message strings,
 * plus one for throwables.
 */
package com.bytedance.apm.log;

public interface LogPrinter {

    void d(String tag, String... msgs);

    void i(String tag, String... msgs);

    void w(String tag, String... msgs);

    void e(String tag, String... msgs);

    void v(String tag, String... msgs);

    void printErrStackTrace(String tag, Throwable tr, String... msgs);
}

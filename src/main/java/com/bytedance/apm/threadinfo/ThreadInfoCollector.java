/*
 * Reads per-thread CPU time from the Linux /proc/<pid>/task/<tid>/stat files. getThreadInfo takes
 * a snapshot list holding each thread's summed utime, stime, cutime and cstime. filterThreads is
 * later given that list and the system CPU time that passed in between. It rereads each thread and
 * keeps only those whose CPU time grew by at least a tenth of that span, storing the fraction and
 * the new total. Threads whose stat file has gone are dropped in both passes.
 */
package com.bytedance.apm.threadinfo;

import com.bytedance.apm.util.IoCloseUtils;
import com.bytedance.common.utility.io.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ThreadInfoCollector {

    public static LinkedList<ThreadInfo> getThreadInfo(int pid) {
        // Each entry under task is one thread of the process, named by its thread id.
        File[] files = (new File("/proc/" + pid + "/task/")).listFiles();
        LinkedList<ThreadInfo> threadInfoLinkedList = new LinkedList<>();
        BufferedReader reader = null;
        for (File file : files) {
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file.getPath() + "/stat")), 1000);
                // Line format: "<tid> (<name>) <state> <fields...>"
                String info = reader.readLine();
                // Searches for the last ')' (char 41) because a thread name may itself hold
                // parentheses; end+4 skips ") S " so statFields begins at stat field 4.
                int end = info.lastIndexOf(41);
                String idAndName = info.substring(0, end);
                String statFields = info.substring(end + 4);
                // Finds '(' (char 40); the id is everything before the space that precedes it, and
                // the name runs from after '(' to the closing ')'.
                int start = idAndName.indexOf(40);
                Integer threadId = Integer.valueOf(idAndName.substring(0, start - 1));
                String threadName = idAndName.substring(start + 1);
                String[] forArray = statFields.split(" ");
                // With field 4 at index 0, index 10 is field 14 (utime), and indexes 11 to 13 are
                // stime, cutime and cstime.
                long utime = Long.parseLong(forArray[10]);
                long stime = Long.parseLong(forArray[11]);
                long cutime = Long.parseLong(forArray[12]);
                long cstime = Long.parseLong(forArray[13]);
                long depleteTime = utime + stime + cutime + cstime;
                ThreadInfo ThreadInfo = new ThreadInfo(threadId, threadName, depleteTime);
                threadInfoLinkedList.add(ThreadInfo);
            } catch (FileNotFoundException e) {
                // thread exited, skip it
            } catch (Exception e) {
                // Any parse failure abandons the whole scan, so callers get null rather than a
                // partial list.
                return null;
            } finally {
                IoCloseUtils.close(reader);
            }
        }

        return threadInfoLinkedList;
    }

    public static void filterThreads(int pid, List<ThreadInfo> list, long systemCpuTime) {
        String path = "/proc/" + pid + "/task/";
        BufferedReader reader = null;

        // The update clause closes the reader after every element, including after a continue.
        for (ListIterator<ThreadInfo> iterator = list.listIterator(); iterator.hasNext(); IOUtils.close(reader)) {
            ThreadInfo ThreadInfo;

            try {
                ThreadInfo = iterator.next();
                try {
                    String _str = ThreadInfo.threadId + "/stat";
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(path + _str)), 1000);
                } catch (FileNotFoundException e) {
                    // The thread exited after the snapshot, so it is dropped from the caller's
                    // list.
                    iterator.remove();
                    continue;
                }
            } catch (Exception e) {
                IOUtils.close(reader);
                // An unexpected error stops filtering and leaves the remaining elements untouched.
                return;
            } catch (Throwable t) {
                IOUtils.close(reader);
                throw t;
            }

            try {
                String info = reader.readLine();
                int _end = info.lastIndexOf(41);
                String infoArray = info.substring(_end + 4);
                String[] forArray = infoArray.split(" ");
                long utime = Long.parseLong(forArray[10]);
                long stime = Long.parseLong(forArray[11]);
                long cutime = Long.parseLong(forArray[12]);
                long cstime = Long.parseLong(forArray[13]);
                long depleteTime = (utime + stime + cutime + cstime);
                long subTime = depleteTime - ThreadInfo.threadTime;
                // Example: 30 new ticks over 200 gives 0.15 and the thread is kept; 15 over 200
                // gives 0.075 and it is removed. A systemCpuTime of 0 yields Infinity (kept) or
                // NaN (removed).
                float usage = (float) subTime / (float) systemCpuTime;
                if (usage >= 0.1) {
                    ThreadInfo.threadUsage = usage;
                    // Stores the new total so a later call measures growth from this read.
                    ThreadInfo.threadTime = depleteTime;
                } else {
                    iterator.remove();
                }
            } catch (Exception e) {
                IOUtils.close(reader);
                return;
            } catch (Throwable t) {
                IOUtils.close(reader);
                throw t;
            }
        }

    }
}

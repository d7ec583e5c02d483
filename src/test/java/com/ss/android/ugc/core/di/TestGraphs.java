package com.ss.android.ugc.core.di;

import java.lang.reflect.Field;

/** DependencyHolder keeps the first graph handed in; tests that share a sandbox each put in their own. */
public final class TestGraphs {
    private TestGraphs() {
    }

    public static void install(Dependencies graph) {
        try {
            Field field = DependencyHolder.class.getDeclaredField("mDependencies");
            field.setAccessible(true);
            field.set(null, graph);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

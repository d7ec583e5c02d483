/*
 * Static helpers for null-tolerant list checks, copying a string set into an array, joining any
 * collection with a separator, and removing every element whose property matches a value through a
 * caller-supplied matcher.
 */
package com.bytedance.framwork.core.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CollectionUtils2 {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Set的数据复制到数组中
     *
     * @param set Set<String>
     * @return String[]
     */
    public static String[] toArray(Set<String> set) {
        // The array is sized from set.size() before iterating, and a null set throws
        // NullPointerException here.
        String[] ret = new String[set.size()];
        int i = 0;
        String temp;
        for (Iterator<String> it = set.iterator(); it.hasNext(); ) {
            temp = it.next();
            ret[i++] = temp;
        }
        return ret;
    }

    /**
     * 将集合数据按照特定的分隔符进行拼装
     *
     * @param objs  集合，其中可以是任何对象
     * @param split 分隔符
     */
    public static String listToString(Collection objs, String split) {
        if (objs == null) {
            return null;
        }
        StringBuilder ret = new StringBuilder();
        // The separator goes before every element except the first, so [a, b, c] with "," gives
        // "a,b,c"; an empty collection gives "", a null one gives null, and null elements print as
        // "null".
        boolean isFirst = true;
        for (Object o : objs) {
            if (isFirst) {
                isFirst = false;
            } else {
                ret.append(split);
            }
            ret.append(String.valueOf(o));
        }
        return ret.toString();
    }

    /**
     * 从成员变量查找item item的数组中删除x属性符合value的所有item
     *
     * @param collection  数组
     * @param value       值
     * @param matcher     用于查找item中的某个属性，如果符合value的值，则返回true
     * @param <Item>      数组成员的类型
     * @param <Property>  成员用于比较的某个属性的类型
     * @return 是否删除了数据
     */
    public static <Item, Property> boolean removeAll(Collection<Item> collection, Property value, ElementMatcher<? super Item, Property> matcher) {
        Iterator<Item> each = collection.iterator();
        boolean remove = false;

        while(each.hasNext()) {
            // Removal goes through the iterator, which lets elements be dropped mid-loop; the
            // collection's iterator must support remove, and every match is removed, not just the
            // first.
            if (matcher.equals(each.next(), value)) {
                each.remove();
                remove = true;
            }
        }

        return remove;
    }

    /**
     * Despite its name, equals compares an item against a property value, not against another
     * item.
     */
    public interface ElementMatcher<L, O> {
        boolean equals(L item, O value);
    }
}

/*
 * Decides from the page just loaded whether to ask for another one.
 */
package com.qualazo.store.util;

import java.util.List;

/**
 * 列表分页
 */
public class ListUtils {

    /**
     * 本页满一页时才可能还有下一页
     */
    public static boolean hasMore(List<?> list) {
        // A page shorter than DEFAULT_PAGE_SIZE means the end was reached, and null counts as no
        // more.
        return list != null && list.size() >= AppConstants.DEFAULT_PAGE_SIZE;
    }

    public static boolean canLoadMore(List<?> list) {
        return hasMore(list);
    }
}

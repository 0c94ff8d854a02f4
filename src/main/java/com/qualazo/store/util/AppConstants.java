/*
 * Shared string and integer constants for paging, masked amounts, Bundle keys, and request and
 * result codes.
 */
package com.qualazo.store.util;

/**
 * 应用常量
 */
public class AppConstants {
    // 分页：第一页与每页条数（字符串用于请求参数，整数用于判断是否还有下一页，两者须一致）
    public static final String DEFAULT_FLAG = "1";
    public static final String DEFAULT_PAGE_FIRST_VALUE = "1";
    public static final String PAGE_SIZE_DEFAULT = "10";
    public static final int DEFAULT_PAGE_SIZE = 10;
    public static final int LOAD_MORE_PAGE_SIZE = 10;

    // 隐藏金额时显示的文字
    public static final String MASKED_AMOUNT = "****";

    // Bundle / Fragment 标签的键
    public static final String MY_SCORE_LIST_TYPE_KEY = "MY_SCORE_LIST_TYPE_KEY";
    /**
     * Each key's value repeats its constant name, so keys stay distinct as long as the names do.
     */
    public static final String PROD_CATEGORY_ITEM_KEY = "PROD_CATEGORY_ITEM_KEY";
    public static final String REJECT_OFFLINE_ORDER_KEY = "REJECT_OFFLINE_ORDER_KEY";

    // 请求码与结果码
    public static final int REQUEST_CODE_PICK_CATEGORY = 16;
    public static final int RESULT_CODE_CATEGORY_PICKED = 17;
    public static final int REQUEST_CODE_19 = 19;

    // 支付密码为空的标记
    public static final String SORT_ORDER_TWO = "2";
}

package com.qualazo.store.appendplug.mine.recharge;

import android.text.TextUtils;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}"
 */
public class AlipayResultData {
    private String resultStatus;
    private String result;

    public AlipayResultData(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            }
        }
    }

    /**
     * 取 key={value} 中大括号里的内容
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        if (!content.startsWith(prefix) || !content.endsWith("}")) {
            return null;
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    /**
     * 9000 成功，8000 处理中，6001 用户取消，其余为失败
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

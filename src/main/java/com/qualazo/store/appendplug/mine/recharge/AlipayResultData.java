/*
 * Splits the raw string on semicolons and keeps the braced values of resultStatus and result. The
 * memo part is ignored, and a missing part leaves its field null.
 */
package com.qualazo.store.appendplug.mine.recharge;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}"
 */
public class AlipayResultData {
    private String resultStatus;
    private String result;

    public AlipayResultData(String rawResult) {
        for (String part : rawResult.split(";")) {
            // Checked before result, because "resultStatus" also starts with "result".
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
        // For "resultStatus={9000}" the prefix "resultStatus={" is 14 chars long, so substring(14,
        // 18) yields "9000".
        return content.substring((key + "={").length(), content.length() - 1);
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

/*
 * Server replies map onto success and result, while the two-argument constructor marks a
 * client-side failure with its own message. The checks combine both sources: isAllSuccess needs
 * success "0" and no local failure. The message getters prefer the server's msg and fall back to
 * the local one.
 */
package com.qualazo.store.model;

/**
 * 网络请求返回的基础包装: {"success":"0","result":{"code":"","msg":""}}
 */
public class NetBaseWrapper {
    private String success;
    private Result result;

    /**
     * These three fields are transient, so serializers that skip transient fields leave them at
     * their defaults when parsing a reply.
     */
    private transient boolean localException;
    private transient String localExceptionMsg;
    private transient Object extraObj;

    public NetBaseWrapper() {
    }

    public NetBaseWrapper(boolean localException, String localExceptionMsg) {
        this.localException = localException;
        this.localExceptionMsg = localExceptionMsg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public boolean isLocalException() {
        return localException;
    }

    public String getLocalExceptionMsg() {
        return localExceptionMsg;
    }

    public Object getExtraObj() {
        return extraObj;
    }

    public void setExtraObj(Object extraObj) {
        this.extraObj = extraObj;
    }

    public boolean isNetSuccess() {
        return "0".equals(success);
    }

    public boolean isAllSuccess() {
        // For example, success "0" gives true only when localException is false, and a local
        // failure whose success is still null gives false.
        return !localException && isNetSuccess();
    }

    public String getNetErrCode() {
        return result == null ? null : result.getCode();
    }

    public String getNetErrMsg() {
        return result != null && result.getMsg() != null ? result.getMsg() : localExceptionMsg;
    }

    public String getAllErrMSg() {
        // A local failure wins here even when a server msg is present.
        if (localException) {
            return localExceptionMsg;
        }
        String netErrMsg = getNetErrMsg();
        return netErrMsg != null ? netErrMsg : localExceptionMsg;
    }

    public boolean isAuthcodeError() {
        return "1002".equals(getNetErrCode());
    }

    public static class Result {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}

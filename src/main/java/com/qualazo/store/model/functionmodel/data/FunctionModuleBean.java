/*
 * Holds a function module's id, name and status strings; it has only getters, so nothing in this
 * class assigns them.
 */
package com.qualazo.store.model.functionmodel.data;

/**
 * 首页功能模块, status: "1" 显示红点, "2" 不显示
 */
public class FunctionModuleBean {
    private String id;
    private String name;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}

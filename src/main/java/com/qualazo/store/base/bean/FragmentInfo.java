/*
 * Holds a name, a Class and an argument Bundle, all set once by the constructor; only getters
 * follow, and the Bundle is returned as stored, not copied.
 */
package com.qualazo.store.base.bean;

import android.os.Bundle;

public final class FragmentInfo {
    private String name;
    private Class<?> clazz;
    private Bundle args;

    public FragmentInfo(String name, Class<?> clazz, Bundle args) {
        super();
        this.name = name;
        this.clazz = clazz;
        this.args = args;
    }

    public String getName() {
        return name;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public Bundle getArgs() {
        return args;
    }
}

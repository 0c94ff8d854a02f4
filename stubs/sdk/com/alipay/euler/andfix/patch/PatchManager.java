// Stand-in for AndFix's PatchManager (com.alipay.euler.andfix, served by no registry): it keeps
// the paths of the patch files it is given and applies none of them.
package com.alipay.euler.andfix.patch;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PatchManager {

    private final List<String> patchPaths = new ArrayList<>();

    public PatchManager(Context context) {
    }

    public void init(String appVersion) {
    }

    public void loadPatch() {
    }

    public void addPatch(String path) throws IOException {
        patchPaths.add(path);
    }

    public void removeAllPatch() {
        patchPaths.clear();
    }
}

/*
 * Callback for the two review actions a pending cash-verify row offers.
 */
package com.qualazo.store.appendplug.cashverify;

import com.qualazo.store.model.cashverify.data.CashVerifyBean;

public interface CashVerifyActionListener {
    void onReject(CashVerifyBean bean);

    void onPass(CashVerifyBean bean);
}

/*
 * Holds one qrCode string; it has no setter, so it is filled externally.
 */
package com.qualazo.store.model.qrcode.data;

/**
 * 收款二维码
 */
public class QRCodeBean {
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}

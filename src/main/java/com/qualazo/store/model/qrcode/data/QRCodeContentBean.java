package com.qualazo.store.model.qrcode.data;

/**
 * 二维码详情
 */
public class QRCodeContentBean {
}

/*
 * Read-only detail of one offline order: name, phone, price, time, status, a single product,
 * payment info, plus checkFlag, rejectReason and needPay. Unlike the online detail, it holds one
 * ProductBean rather than a list. Its status reuses RefundDetailBean.StatusBean, the same type the
 * offline list item uses. Apart from the nested beans, all values are Strings, so flags such as
 * checkFlag must be compared as text. It is not Parcelable.
 */
package com.qualazo.store.model.orderofflinemanager.data;

import com.qualazo.store.model.ordermanager.data.PayBean;
import com.qualazo.store.model.refund.data.RefundDetailBean;

/**
 * 线下订单详情
 */
public class OrderOfflineDetailBean {
    private String id;
    private String name;
    private String phone;
    private String price;
    private String time;
    private RefundDetailBean.StatusBean status;
    private ProductBean product;
    private PayBean pay;
    private String checkFlag;
    private String rejectReason;
    private String needPay;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public RefundDetailBean.StatusBean getStatus() {
        return status;
    }

    public ProductBean getProduct() {
        return product;
    }

    public PayBean getPay() {
        return pay;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getNeedPay() {
        return needPay;
    }

    /**
     * 商品: 名称, 品类id, 品类名称, 消费次数
     */
    public static class ProductBean {
        private String name;
        private String type;
        private String typeName;
        private String sales;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getSales() {
            return sales;
        }
    }
}

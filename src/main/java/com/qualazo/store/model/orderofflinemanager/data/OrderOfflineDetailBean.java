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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public RefundDetailBean.StatusBean getStatus() {
        return status;
    }

    public void setStatus(RefundDetailBean.StatusBean status) {
        this.status = status;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getNeedPay() {
        return needPay;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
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

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }
    }
}

/*
 * Read-only detail of one online order: id, time, price, status, delivery address, product lines
 * and payment info. Its status reuses OrderManagerStoreBean.OrderStatus, so list items and details
 * share one status type. Unlike the list item, this class implements neither Parcelable nor
 * Serializable, so it cannot go into an Intent extra as is, though its OrderManagerProdBean
 * entries can. The nested AddrBean keeps province, city, region and street as separate Strings,
 * and a caller wanting one address line must join them itself.
 */
package com.qualazo.store.model.ordermanager.data;

import java.util.List;

/**
 * 线上订单详情
 */
public class OrderDetailBean {
    private String id;
    private String time;
    private String price;
    private OrderManagerStoreBean.OrderStatus status;
    private AddrBean addr;
    private List<OrderManagerProdBean> product;
    private PayBean pay;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public OrderManagerStoreBean.OrderStatus getStatus() {
        return status;
    }

    public AddrBean getAddr() {
        return addr;
    }

    public List<OrderManagerProdBean> getProduct() {
        return product;
    }

    public PayBean getPay() {
        return pay;
    }

    /**
     * 收货地址
     */
    public static class AddrBean {
        private String name;
        private String phone;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }
    }
}

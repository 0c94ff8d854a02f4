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

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public OrderManagerStoreBean.OrderStatus getStatus() {
        return status;
    }

    public void setStatus(OrderManagerStoreBean.OrderStatus status) {
        this.status = status;
    }

    public AddrBean getAddr() {
        return addr;
    }

    public void setAddr(AddrBean addr) {
        this.addr = addr;
    }

    public List<OrderManagerProdBean> getProduct() {
        return product;
    }

    public void setProduct(List<OrderManagerProdBean> product) {
        this.product = product;
    }

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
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

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

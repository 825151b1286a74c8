/*
 * Holds the three choice lists used when picking where a bank account was opened: provinces,
 * cities and banks. The outer lists have setters, but the nested item types expose only getters,
 * so their fields can only be filled by reflection-based filling such as JSON parsing.
 */
package com.rensafen.bidder.model.bean;

import java.util.List;

/**
 * 开户行选择列表: 省份, 城市或银行, 由 assets 中的 bankProvince.json, bankCity.json 和
 * bankList.json 读入
 */
public class BankOpenAccountBean {

    /**
     * Each of the three lists stays null until its setter is called.
     */
    private List<BankProvince> provinces;

    private List<BankCity> cities;

    private List<Bank> banks;

    public List<BankProvince> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<BankProvince> provinces) {
        this.provinces = provinces;
    }

    public List<BankCity> getCities() {
        return cities;
    }

    public void setCities(List<BankCity> cities) {
        this.cities = cities;
    }

    public List<Bank> getBanks() {
        return banks;
    }

    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }

    public static class BankProvince {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class BankCity {

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class Bank {

        private String name;

        public String getName() {
            return name;
        }
    }
}

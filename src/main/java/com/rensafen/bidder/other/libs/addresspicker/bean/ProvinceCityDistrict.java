package com.rensafen.bidder.other.libs.addresspicker.bean;

import java.util.ArrayList;

/**
 * 省市区三级数据：provinces hold their cities, cities their districts. A level the data has no
 * entries for stays null.
 */
public class ProvinceCityDistrict {

    public ArrayList<Province> provinces;

    public static class Province {
        public String id;
        public String name;
        public ArrayList<City> cities;
    }

    public static class City {
        public String id;
        public String name;
        public ArrayList<District> districts;
    }

    public static class District {
        public String id;
        public String name;
    }
}

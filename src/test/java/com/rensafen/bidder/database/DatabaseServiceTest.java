/*
 * Drives DatabaseService through the instance that DatabaseHelper opens, using CityModel rows
 * built by the helpers at the bottom. insert writes a row, and the asserts read the assigned key
 * back from the inserted object. Keys are expected to start at 1, so each test starts with an
 * empty table. Criteria built with DataRecordCriteria.Builder select, sort, limit and delete rows.
 * names turns a result into a bracketed list of city names for comparison.
 */
package com.rensafen.bidder.database;

import static org.junit.Assert.assertEquals;

import com.rensafen.bidder.model.home.CityModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The local database as the app uses it: the application's start sets it up, and the recent
 * cities are kept as CityModel rows with an auto-increment key.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseServiceTest {

    private DatabaseService service;

    @Before
    public void setUp() {
        service = DatabaseHelper.getInstance().openDatabaseService();
    }

    @Test
    public void insertWithAutoIncrementKeyCountsOnFromTheLargestKey() throws Exception {
        CityModel first = insert("Guangdong", "Guangzhou");
        CityModel second = insert("Guangdong", "Shenzhen");
        CityModel keyed = city("Beijing", "Beijing");
        keyed.setCid(10L);
        service.insert(keyed, true);
        CityModel next = insert("Shanghai", "Shanghai");

        assertEquals(Long.valueOf(1), first.getCid());
        assertEquals(Long.valueOf(2), second.getCid());
        assertEquals(Long.valueOf(10), keyed.getCid());
        assertEquals(Long.valueOf(11), next.getCid());
        assertEquals("Shanghai", service.findByPrimaryKey(CityModel.class, 11L).getName());
        assertEquals(4, service.findAll(CityModel.class).size());
    }

    @Test
    public void findByCriteriaSortsBeforeTheLimit() throws Exception {
        insert("Guangdong", "Guangzhou");
        insert("Beijing", "Beijing");
        insert("Guangdong", "Shenzhen");
        insert("Shanghai", "Shanghai");
        insert("Guangdong", "Zhuhai");

        // The recent cities: newest first, three at most.
        DataRecordCriteria newestFirst = new DataRecordCriteria.Builder()
                .sort("cid", DataRecordSort.DESCENDING)
                .build();
        // The rows are Guangzhou 1, Beijing 2, Shenzhen 3, Shanghai 4 and Zhuhai 5. Sorting by cid
        // descending gives 5, 4, 3. Taking the limit before sorting would pick rows 1, 2 and 3
        // instead.
        assertEquals("[Zhuhai, Shanghai, Shenzhen]", names(service.findByCriteria(CityModel.class, newestFirst, 3L)));

        DataRecordCriteria byProvinceThenNewest = new DataRecordCriteria.Builder()
                .sort("province", DataRecordSort.ASCENDING)
                .sort("cid", DataRecordSort.DESCENDING)
                .build();
        // Later sorts break ties in earlier ones: Beijing comes first, then the three Guangdong
        // rows by cid 5, 3, 1, then Shanghai.
        assertEquals("[Beijing, Zhuhai, Shenzhen, Guangzhou, Shanghai]",
                names(service.findByCriteria(CityModel.class, byProvinceThenNewest)));

        DataRecordCriteria inProvince = new DataRecordCriteria.Builder()
                .equalTo("province", "Guangdong")
                .sort("cid", DataRecordSort.ASCENDING)
                .build();
        // The filter applies before the limit: of the Guangdong rows 1, 3 and 5 in ascending
        // order, the first two are kept.
        assertEquals("[Guangzhou, Shenzhen]", names(service.findByCriteria(CityModel.class, inProvince, 2L)));
    }

    @Test
    public void deleteByCriteriaRemovesOnlyTheMatchingRows() throws Exception {
        insert("Guangdong", "Guangzhou");
        insert("Guangdong", "Shenzhen");
        insert("Guangdong", "Guangzhou");
        insert("Beijing", "Beijing");
        DataRecordCriteria sameCity = new DataRecordCriteria.Builder()
                .equalTo("province", "Guangdong")
                .and().equalTo("name", "Guangzhou")
                .build();

        // and() requires both fields to match, so only the two Guangzhou rows in Guangdong go, and
        // the number of deleted rows is returned.
        assertEquals(Integer.valueOf(2), service.deleteByCriteria(CityModel.class, sameCity));
        assertEquals("[Shenzhen, Beijing]", names(service.findAll(CityModel.class)));
        // Deleting again matches nothing and returns 0 rather than failing.
        assertEquals(Integer.valueOf(0), service.deleteByCriteria(CityModel.class, sameCity));
    }

    @Test
    public void equalToFindsTheRowOfADate() throws Exception {
        CityModel located = city("Guangdong", "Guangzhou");
        located.setCreateTime(new Date(1700000000000L));
        service.insert(located, true);
        insert("Beijing", "Beijing");
        // The Date is compared by value, so a new Date with the same milliseconds finds the stored
        // row.
        DataRecordCriteria sameTime = new DataRecordCriteria.Builder()
                .equalTo("createTime", new Date(1700000000000L))
                .build();
        assertEquals("[Guangzhou]", names(service.findByCriteria(CityModel.class, sameTime)));
    }

    private CityModel insert(String province, String name) throws Exception {
        CityModel city = city(province, name);
        // insert sets the assigned key on city, and the tests read it through getCid.
        service.insert(city, true);
        return city;
    }

    private static CityModel city(String province, String name) {
        CityModel city = new CityModel();
        city.setProvince(province);
        city.setName(name);
        return city;
    }

    private static String names(List<CityModel> cities) {
        List<String> names = new ArrayList<>();
        for (CityModel city : cities) {
            names.add(city.getName());
        }
        return names.toString();
    }
}

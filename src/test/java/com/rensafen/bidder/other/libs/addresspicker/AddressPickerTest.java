package com.rensafen.bidder.other.libs.addresspicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict.City;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict.District;
import com.rensafen.bidder.other.libs.addresspicker.bean.ProvinceCityDistrict.Province;
import com.rensafen.bidder.other.libs.addresspicker.picker.AddressPicker;
import com.rensafen.bidder.other.libs.addresspicker.utils.GsonSerialization;
import com.rensafen.bidder.testing.Drive;
import com.rensafen.bidder.testing.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shipped province, city and district files as the picker reads them, and the address a pick
 * through the picker's pages reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressPickerTest {

    private GsonSerialization serialization;

    @Before
    public void setUp() {
        serialization = GsonSerialization.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void levelsAreLookedUpByParentId() {
        List<Province> provinces = serialization.parseProvinces("province.json");
        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.name);
        }
        assertTrue(names.containsAll(Arrays.asList("北京市", "天津市", "上海市", "重庆市")));

        // A municipality's one city is 市辖区, which holds the districts.
        List<City> beijing = serialization.parseCities("110000", "city.json");
        assertEquals(1, beijing.size());
        assertEquals("市辖区", beijing.get(0).name);
        List<District> districts = serialization.parseDistricts(beijing.get(0).id, "district.json");
        assertEquals("东城区", districts.get(0).name);

        List<City> guangdong = serialization.parseCities("440000", "city.json");
        assertTrue(guangdong.size() > 1);
        // A city without districts, and an id the file doesn't list, both give null.
        assertNull(serialization.parseDistricts("441900", "district.json"));
        assertNull(serialization.parseCities("999999", "city.json"));
    }

    @Test
    public void pickingDownTheLevelsReportsTheAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPicker picker = new AddressPicker(activity);
        List<String[]> chosen = new ArrayList<>();
        picker.setOnAddressChooseListener((province, city, district, postCode) ->
                chosen.add(new String[]{province, city, district}));
        picker.setData(tree());
        picker.show();

        pick(picker, "北京市");
        pick(picker, "市辖区");
        assertTrue(chosen.isEmpty());
        pick(picker, "朝阳区");
        assertArrayEquals(new String[]{"北京市", "市辖区", "朝阳区"}, chosen.get(0));
        assertFalse(picker.isShowing());

        // A city with no districts ends the pick with an empty district. The picker reopens on the
        // last pick; the first tab turns back to the provinces.
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.st_city)).getChildAt(0);
        ServerTest.tap(tabs.getChildAt(0));
        pick(picker, "广东省");
        pick(picker, "东莞市");
        assertArrayEquals(new String[]{"广东省", "东莞市", ""}, chosen.get(1));
    }

    @Test
    public void initAddressOpensTheDeepestKnownLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPicker picker = new AddressPicker(activity);
        // Shop info can arrive before the data: the names wait for it.
        picker.initAddress("广东省", "广州市", "天河区");
        picker.setData(tree());
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = picker.findViewById(R.id.vp_address);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("广东省", pager.getAdapter().getPageTitle(0));
        assertEquals("天河区", pager.getAdapter().getPageTitle(2));

        // A name the data doesn't hold leaves its level to pick.
        picker.initAddress("广东省", "不存在市", null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.address_picker_tab_hint), pager.getAdapter().getPageTitle(1));
    }

    /**
     * The three levels joined the way the address screens' presenters join them.
     */
    private ArrayList<Province> tree() {
        ArrayList<Province> provinces = serialization.parseProvinces("province.json");
        for (Province province : provinces) {
            province.cities = serialization.parseCities(province.id, "city.json");
            if (province.cities != null) {
                for (City city : province.cities) {
                    city.districts = serialization.parseDistricts(city.id, "district.json");
                }
            }
        }
        return provinces;
    }

    /**
     * Taps the row of that name on the page of the picker that shows, once the pages have stopped
     * sliding to the one the picker turned to.
     */
    public static void pick(Dialog picker, String name) {
        ViewPager pager = picker.findViewById(R.id.vp_address);
        Drive.slide(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.rv_address);
            if (!list.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            for (int j = 0; j < list.getAdapter().getItemCount(); j++) {
                if (name.contentEquals(Drive.text(Drive.row(list, j), R.id.tv_address))) {
                    ServerTest.tap(Drive.row(list, j));
                    return;
                }
            }
        }
        throw new AssertionError("no row " + name + " on the page that shows");
    }
}

/*
 * Backs the home screen. It turns two JSON assets into a city list sorted by pinyin, saves and
 * reads located cities through the inherited mDatabaseService, and forwards default-shop changes
 * from the event bus to the view. parseCityListForJson runs on a private pool, handling each
 * province with getCityByProvinceId and setCityNamePinyin, and then sortCityName orders the list
 * and posts it with its first-letter keys to the main thread. detachView shuts the pool down, so
 * parse requests must come before that.
 */
package com.rensafen.bidder.presenter.home;

import android.content.Context;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.home.HomeContract;
import com.rensafen.bidder.database.DataRecordCriteria;
import com.rensafen.bidder.database.DataRecordSort;
import com.rensafen.bidder.database.DatabaseCallback;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.model.home.ProvinceModel;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.FileUtils;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.rensafen.bidder.other.utils.StringUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Three worker threads owned by this presenter and stopped in detachView; after that, execute
     * rejects new tasks with RejectedExecutionException.
     */
    ExecutorService mExecutor = Executors.newFixedThreadPool(3);

    @Inject
    public HomePresenter() {
        super();
    }

    @Override
    public void attachView(HomeContract.View view) {
        super.attachView(view);
        registerRxBus();
    }

    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // The payload under this key must be a map whose BidShop entry is a BidShopModel;
                // otherwise the casts throw ClassCastException.
                if (rxEvent.get("SettingsShopEditActModifyDefultSuccess") != null) {
                    Map<String, Object> objectMap = (Map<String, Object>) rxEvent.get("SettingsShopEditActModifyDefultSuccess");
                    BidShopModel shopModel = (BidShopModel) objectMap.get("BidShop");
                    mView.onDefaultBidshopModifySignal(shopModel);
                }
            }
        }));
    }

    @Override
    public void parseCityListForJson(Context context) {
        // Parses on an executor thread; parseCityListError and parseCityListSuccess are handed to
        // the main thread, where the view builds its adapters.
        mExecutor.execute(() -> {
            String provinceJson = FileUtils.getJsonFromAssets(context, "proj_province.json");
            String cityJson = FileUtils.getJsonFromAssets(context, "proj_city.json");
            List<ProvinceModel> provinceList = JsonUtils.fromJsonAsList(provinceJson, ProvinceModel.class);
            // A null or empty province list ends the task, and neither parseCityListError nor
            // parseCityListSuccess is called.
            if (provinceList == null || provinceList.isEmpty()) {
                return;
            }
            List<CityModel> cityList = new ArrayList<>();
            for (ProvinceModel provinceModel : provinceList) {
                // A province whose name starts with one of four fixed prefixes becomes a single
                // city entry, with no id, whose name and province both equal the province name;
                // its entries in the city JSON are not read.
                if (isMunicipality(provinceModel.getName())) {
                    CityModel cityModel = new CityModel();
                    cityModel.setName(provinceModel.getName());
                    cityModel.setProvince(provinceModel.getName());

                    setCityNamePinyin(cityModel, provinceModel.getName());
                    cityList.add(cityModel);
                } else {
                    try {
                        List<CityModel> cityModels = getCityByProvinceId(provinceModel.getId(), cityJson);
                        if (cityModels != null) {
                            cityList.addAll(cityModels);
                        }
                    } catch (JSONException e) {
                        // A province missing from the city JSON posts its own parseCityListError
                        // and is skipped. The loop carries on, so parseCityListSuccess still
                        // follows with the other cities.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> mView.parseCityListError(e));
                    }
                }
            }
            sortCityName(cityList);
        });
    }

    /**
     * Builds a JSONObject from the whole city JSON and reads the array stored under the province
     * id; getJSONArray throws JSONException when that key is absent or not an array. Missing id,
     * name or province fields become empty strings.
     */
    private List<CityModel> getCityByProvinceId(String provinceId, String cityJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(cityJson);
        JSONArray jsonArray = jsonObject.getJSONArray(provinceId);
        List<CityModel> cityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObj = jsonArray.getJSONObject(i);
            String cityName = jsonObj.optString("name", "");
            // Entries with any of three fixed names are dropped from the list.
            if (cityName.equals("\u7701\u76f4\u8f96\u53bf\u7ea7\u884c\u653f\u533a\u5212") || cityName.equals("\u81ea\u6cbb\u533a\u76f4\u8f96\u53bf\u7ea7\u884c\u653f\u533a\u5212")
                    || cityName.equals("\u53bf\u8f96\u5e02")) {
                continue;
            }
            CityModel cityModel = new CityModel();
            cityModel.setId(jsonObj.optString("id", ""));
            cityModel.setName(cityName);
            cityModel.setProvince(jsonObj.optString("province", ""));

            setCityNamePinyin(cityModel, cityName);
            cityList.add(cityModel);
        }
        return cityList;
    }

    private boolean isMunicipality(String cityName) {
        return (cityName.startsWith("\u5317\u4eac")
                || cityName.startsWith("\u4e0a\u6d77")
                || cityName.startsWith("\u91cd\u5e86")
                || cityName.startsWith("\u5929\u6d25"));
    }

    private void setCityNamePinyin(CityModel cityModel, String cityName) {
        // 使用自定义拼音词典
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                return StringUtils.pinyinMapping();
            }
        }));
        // Converts with no separator between syllables. namePinyin must be non-empty, because
        // substring(0, 1) needs at least one character for the first letter.
        String namePinyin = Pinyin.toPinyin(cityName, "");

        cityModel.setNamePinyin(namePinyin);
        cityModel.setFirstLetter(namePinyin.substring(0, 1));
    }

    /**
     * Sorts in place, then collects the first letters upper-cased in a TreeSet, so the keys come
     * out unique and in alphabetical order: first letters b, S and B give the keys B and S.
     */
    private void sortCityName(List<CityModel> cityList) {
        transferList(cityList);
        Set<String> keys = new TreeSet<>();
        for (CityModel cityModel : cityList) {
            keys.add(cityModel.getFirstLetter().toUpperCase());
        }
        AndroidSchedulers.mainThread().scheduleDirect(() -> mView.parseCityListSuccess(cityList, keys));
    }

    /**
     * Bubble sort. Pass i compares neighbours up to index size - 2 - i, so the greatest remaining
     * pinyin settles at the end of each pass; lists of zero or one city skip both loops.
     */
    private static void transferList(List<CityModel> cityList) {
        for (int i = 0; i < cityList.size() - 1; i++) {
            for (int j = 0; j < cityList.size() - 1 - i; j++) {
                exchangeNameOrder(j, cityList);
            }
        }
    }

    /**
     * Swaps index and index + 1 when the first differing character of the current pinyin is
     * greater. For baoding then beijing, a < e, so nothing moves; reversed, they swap. When one
     * pinyin starts with the other, as xian and xianyang, the pair keeps its order. Characters
     * compare by code, so upper case sorts before lower case.
     */
    private static void exchangeNameOrder(int index, List<CityModel> cityList) {
        String currentCity = cityList.get(index).getNamePinyin();
        String nextCity = cityList.get(index + 1).getNamePinyin();
        int comLength;
        if (currentCity.length() >= nextCity.length()) {
            comLength = nextCity.length();
        } else {
            comLength = currentCity.length();
        }

        for (int l = 0; l < comLength; l++) {
            char w1 = currentCity.charAt(l);
            char w2 = nextCity.charAt(l);

            if (w1 < w2) {
                break;
            } else if (w1 > w2) {
                CityModel temp = cityList.get(index);
                cityList.set(index, cityList.get(index + 1));
                cityList.set(index + 1, temp);
                break;
            } else {
                continue;
            }
        }
    }

    @Override
    public void selectRecentLocationCityFromDB() {
        // Rows are ordered by cid descending, and both outcomes are passed straight to the view
        // callbacks.
        DataRecordCriteria criteria = new DataRecordCriteria.Builder()
                .sort("cid", DataRecordSort.DESCENDING)
                .build();
        mDatabaseService.findByCriteriaAsync(CityModel.class, criteria, 3L, new DatabaseCallback<List<CityModel>>() {
            @Override
            public void onSuccess(List<CityModel> dataRecordItem) {
                mView.selectRecentLocationCityFromDBSuccess(dataRecordItem);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.selectRecentLocationCityFromDBError(throwable);
            }
        });
    }

    @Override
    public void insertLocationCityToDB(CityModel city) {
        city.setCreateTime(new Date());
        DataRecordCriteria criteria = new DataRecordCriteria.Builder()
                .equalTo("province", city.getProvince())
                .and().equalTo("name", city.getName())
                .build();
        // Removes stored rows with the same province and name before inserting, so a successful
        // delete leaves one row for the city. The insert runs whether the delete succeeds or
        // fails, and setCreateTime has already stamped the current time on the city.
        mDatabaseService.deleteByCriteriaAsync(CityModel.class, criteria, new DatabaseCallback<Integer>() {
            @Override
            public void onSuccess(Integer deletedRows) {
                // 删除完成后进行重新插入
                mDatabaseService.insertAsync(city, true);
            }

            @Override
            public void onError(Throwable throwable) {
                // 删除失败后进行重新插入
                mDatabaseService.insertAsync(city, true);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // shutdownNow also tries to interrupt a parse that is still running; the isShutdown check
        // skips the call on a second detach.
        if (!mExecutor.isShutdown()) {
            // 关闭线程池
            mExecutor.shutdownNow();
        }
    }
}

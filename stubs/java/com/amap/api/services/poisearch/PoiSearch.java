package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap's PoiSearch (the search library and its servers can't be had here): searches
 * the small list of places in the class-path file pois.txt beside this class (one place a line,
 * tab-separated: title, type, latitude, longitude, province, city, district, address). A place
 * matches when its title or address holds the keyword, its type is one of the query's "|"-separated
 * types, and it lies within the bound's radius; with city limit on it must also lie in the query's
 * city, otherwise the city's places come first. Results are paged by the query's page size; page
 * numbers 0 and 1 both give the first page. The result, or an error code when the file can't be
 * read, is reported to the listener on the main thread.
 */
public class PoiSearch {
    private static final String DATA_FILE = "pois.txt";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            ArrayList<PoiItem> found;
            try {
                found = search();
            } catch (IOException | RuntimeException e) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            listener.onPoiSearched(new PoiResult(query, found), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private ArrayList<PoiItem> search() throws IOException {
        List<String> types = TextUtils.isEmpty(query.type) ? null : Arrays.asList(query.type.split("\\|"));
        String keyword = TextUtils.isEmpty(query.keyword) ? null : query.keyword.toLowerCase(Locale.ROOT);
        boolean hasCity = !TextUtils.isEmpty(query.city);
        List<PoiItem> matches = new ArrayList<>();
        for (String[] place : readPlaces()) {
            String title = place[0];
            String address = place[7];
            if (keyword != null && !title.toLowerCase(Locale.ROOT).contains(keyword)
                    && !address.toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            if (types != null && !types.contains(place[1])) {
                continue;
            }
            if (query.cityLimit && hasCity && !inCity(place[5])) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(Double.parseDouble(place[2]), Double.parseDouble(place[3]));
            PoiItem item = new PoiItem(title, address, place[4], place[5], place[6], point);
            if (bound != null) {
                float distance = AMapUtils.calculateLineDistance(
                        new LatLng(bound.center.getLatitude(), bound.center.getLongitude()),
                        new LatLng(point.getLatitude(), point.getLongitude()));
                if (distance > bound.radiusInMeters) {
                    continue;
                }
                item.setDistance(Math.round(distance));
            }
            matches.add(item);
        }
        if (hasCity && !query.cityLimit) {
            matches.sort(Comparator.comparing(item -> !inCity(item.getCityName())));
        }
        if (bound != null && query.distanceSort) {
            matches.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        int to = Math.min(from + query.pageSize, matches.size());
        return from < to ? new ArrayList<>(matches.subList(from, to)) : new ArrayList<>();
    }

    private boolean inCity(String placeCity) {
        return placeCity.contains(query.city) || query.city.contains(placeCity);
    }

    private static List<String[]> readPlaces() throws IOException {
        InputStream in = PoiSearch.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IOException(DATA_FILE + " is not on the class path");
        }
        List<String[]> places = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                places.add(line.split("\t", -1));
            }
        }
        return places;
    }

    /**
     * Stand-in for the search's query: keyword, types, city and paging.
     */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;
        private boolean cityLimit;

        public Query(String keyword, String type) {
            this(keyword, type, null);
        }

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    /**
     * Stand-in for the search's bound: a circle around a point.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }
}

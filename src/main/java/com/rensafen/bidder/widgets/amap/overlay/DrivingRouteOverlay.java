/*
 * Draws one driving route on an AMap. addToMap places markers for the start, the end, each through
 * point and, by default, the first point of each step. It then draws each step as a polyline,
 * split into traffic-coloured segments when colourful lines are on and the step has traffic
 * segments. Every marker and line added is kept so that removeFromMap can take them all off. The
 * two setters take effect only if called before addToMap. zoomToSpan fits the camera to the start,
 * the end and every step point, whether or not the route is drawn.
 */
package com.rensafen.bidder.widgets.amap.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：draws a driving path on the map, with markers at its start and end (and, when
 * asked, at each step), the line coloured by traffic where the path carries traffic data.
 */
public class DrivingRouteOverlay {

    /**
     * Route colour when lines are not coloured by traffic, and the fallback for any traffic status
     * that trafficColor does not list.
     */
    private static final int DEFAULT_COLOR = Color.rgb(47, 123, 255);
    private static final float LINE_WIDTH = 18f;
    /**
     * Padding around the route bounds, in pixels, when zoomToSpan moves the camera.
     */
    private static final int SPAN_PADDING = 100;

    private final AMap mAMap;
    private final DrivePath mDrivePath;
    private final LatLng mStart;
    private final LatLng mEnd;
    private final List<LatLonPoint> mThroughPoints;
    private boolean mNodeIconVisible = true;
    private boolean mColorfulLine;
    /**
     * Holds everything addToMap put on the map. Calling addToMap twice without removeFromMap draws
     * and records a second copy.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();

    /**
     * @param throughPoints points passed on the way, marked on the map; may be null
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        mAMap = aMap;
        mDrivePath = path;
        mStart = toLatLng(start);
        mEnd = toLatLng(end);
        // The list is kept as given, so changes made to it before addToMap show on the map.
        mThroughPoints = throughPoints;
    }

    /**
     * 是否显示每一步的节点标记
     */
    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    /**
     * 是否按路况给路线分段着色
     */
    public void setIsColorfulline(boolean colorful) {
        mColorfulLine = colorful;
    }

    public void addToMap() {
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart)));
        mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd)));
        if (mThroughPoints != null) {
            for (LatLonPoint point : mThroughPoints) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(point))));
            }
        }
        for (DriveStep step : mDrivePath.getSteps()) {
            List<LatLng> points = toLatLngs(step.getPolyline());
            if (mNodeIconVisible && !points.isEmpty()) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(points.get(0))));
            }
            if (mColorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    // Each traffic segment carries its own polyline, so the step is drawn as
                    // several lines of different colours instead of one.
                    addLine(toLatLngs(tmc.getPolyline()), trafficColor(tmc.getStatus()));
                }
            } else {
                addLine(points, DEFAULT_COLOR);
            }
        }
    }

    public void removeFromMap() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        for (Polyline polyline : mPolylines) {
            polyline.remove();
        }
        // Clearing the lists lets the overlay be drawn again with addToMap.
        mMarkers.clear();
        mPolylines.clear();
    }

    /**
     * 移动镜头，使整条路线可见
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder().include(mStart).include(mEnd);
        for (DriveStep step : mDrivePath.getSteps()) {
            for (LatLng point : toLatLngs(step.getPolyline())) {
                builder.include(point);
            }
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
    }

    private void addLine(List<LatLng> points, int color) {
        // A polyline needs at least two points, so an empty or single-point list, such as one from
        // a step or segment with no polyline, is skipped.
        if (points.size() > 1) {
            mPolylines.add(mAMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(LINE_WIDTH)));
        }
    }

    private static int trafficColor(String status) {
        // Statuses 畅通, 缓行, 拥堵 and 严重拥堵 map to green, amber, red and dark red; null or any other
        // value gets DEFAULT_COLOR.
        if ("畅通".equals(status)) {
            return Color.rgb(82, 196, 26);
        } else if ("缓行".equals(status)) {
            return Color.rgb(250, 173, 20);
        } else if ("拥堵".equals(status)) {
            return Color.rgb(245, 34, 45);
        } else if ("严重拥堵".equals(status)) {
            return Color.rgb(168, 7, 26);
        }
        return DEFAULT_COLOR;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        // A null point list gives an empty list, so callers need no null check and such a step
        // adds no node marker.
        if (points != null) {
            for (LatLonPoint point : points) {
                latLngs.add(toLatLng(point));
            }
        }
        return latLngs;
    }
}

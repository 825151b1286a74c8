package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's DrivePath (the search library can't be had here): a driving path as its
 * steps.
 */
public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}

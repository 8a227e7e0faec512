/* Stand-in for the AMap search SDK (AMap's route server): a drive route made of straight steps. */
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    /** Metres. */
    public float getDistance() {
        float distance = 0;
        for (DriveStep step : steps) {
            distance += step.getDistance();
        }
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        long duration = 0;
        for (DriveStep step : steps) {
            duration += step.getDuration();
        }
        return duration;
    }
}

package com.zenrezo.asman.object;

/**
 * A point on the partogram: x in hours (two units per hour), y in centimetres of dilation.
 */
public class Point {
    public double x;
    public double y;

    public Point() {
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void set(double x, double y) {
        this.x = x;
        this.y = y;
    }
}

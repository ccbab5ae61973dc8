/*
 * Builds a readable device name from the Build fields, reading null as empty.
 */
package com.dalnolin.util;

import android.os.Build;

/**
 * The device's name for people: manufacturer and model, without the manufacturer twice.
 */
public class FrendlyDeviceNameUtil {

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // The check is done lower-cased, so with manufacturer "foo", model "Foo X1" gives "Foo X1"
        // and model "X1" gives "Foo X1"; an empty manufacturer always matches and returns the
        // model alone.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        // Returned as-is, since charAt(0) would throw on an empty string.
        if (s.isEmpty()) {
            return s;
        }
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}

package com.zenrezo.asman.rules;

@SuppressWarnings("All")
public class CMVitalsRules {

    // Systolic BP: not normal from 140 up to 160, below 90, from 160 up, or between 90 and 100 (exclusive)
    public boolean isBPSNormal(int value) {

        if (value >= 140 && value < 160)
            return false;

        if (value < 90 || value >= 160)
            return false;

        if (value > 90 && value < 100)
            return false;

        // Taken together, true only for exactly 90 or for 100 through 139; 95 gives false.
        return true;
    }

    // Diastolic BP: normal from 60 up to, but not including, 90
    public boolean isBPDNormal(int value) {

        if (value >= 90 && value < 110)
            return false;

        if (value >= 110 || value < 60)
            return false;

        return true;

    }

    //Normal Pulse
    public boolean isPulseNormalActive(int pulse) {
        return !(pulse < 60 || pulse > 100);
    }

    //Normal Temperature
    public boolean isTempNormal(float temperature) {
       // Only an upper bound applies: 100.4 itself counts as normal and any lower value passes.
       return !(temperature > 100.4);
    }

    /**
     * True only for 101 through 179; both 100 and 180 are abnormal.
     */
    public boolean isFhrNormalLatent(int duration) {
        return !(duration <= 100 || duration >= 180);
    }

    /**
     * True only for 120 through 160 inclusive.
     */
    public boolean isFhrNormalActive(int duration) {
        return !(duration <= 119 || duration >= 161);
    }

    public boolean isContractionNormal(int intensity, int frequency, String characterType) {
        // True only for intensity 120 through 160 inclusive.
        if (intensity < 120)
            return false;

        if (intensity > 160)
            return false;

        return true;
    }
}

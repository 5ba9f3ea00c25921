package unnamed;

// Geographic position with an optional altitude.
public final class LatLngAltitude implements MetadataSource {
    public final float altitude;
    public final float latitude;
    public final float longitude;

    public LatLngAltitude(float latitude, float longitude, float altitude) {
        // Latitude must lie in [-90, 90] and longitude in [-180, 180], bounds included. NaN fails
        // every comparison, so it is rejected too.
        TextAppender.checkTrueWithMessage("Invalid latitude or longitude", latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LatLngAltitude that = (LatLngAltitude) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the Float-based hashing.
        return Float.compare(latitude, that.latitude) == 0 && Float.compare(longitude, that.longitude) == 0 && Float.compare(altitude, that.altitude) == 0;
    }

    @Override
    public int hashCode() {
        // Seeds with 527 (17 * 31), then folds in each coordinate with multiplier 31.
        int result = StringBuilders2.hashCombineFloat(latitude, 527, 31);
        result = StringBuilders2.hashCombineFloat(longitude, result, 31);
        return Float.hashCode(altitude) + result;
    }

    @Override
    public String toString() {
        String str = "xyz: latitude=" + latitude + ", longitude=" + longitude;
        // An altitude of -Float.MAX_VALUE is left out of the text, so that value stands for no
        // altitude here.
        if (this.altitude != -3.4028235E38f) {
            str = str + ", altitude=" + altitude;
        }
        return str;
    }
}

package unnamed;

/**
 * What the perf logger notes about the device when logging starts: the header written at the top
 * of the log, the enabled accessibility services, the thermal status, whether the system is a
 * low-RAM device, whether Compose's accessibility work was limited, and when the app was last
 * installed or updated (null when unknown).
 */
public final class DeviceInfo {
    public final String header;
    public final String services;
    public final Integer thermalStatus;
    public final boolean lowRam;
    public final boolean composeLimited;
    public final Long lastUpdateTime;

    public DeviceInfo(String header, String services, Integer thermalStatus, boolean lowRam, boolean composeLimited, Long lastUpdateTime) {
        header.getClass();
        services.getClass();
        this.header = header;
        this.services = services;
        this.thermalStatus = thermalStatus;
        this.lowRam = lowRam;
        this.composeLimited = composeLimited;
        this.lastUpdateTime = lastUpdateTime;
    }
}

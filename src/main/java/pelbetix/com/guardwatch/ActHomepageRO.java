package pelbetix.com.guardwatch;

/** Holds the read-only registration that ActRestartSuspendedData2RO resets before going home. */
public class ActHomepageRO {
    /**
     * Static, so every screen shares one registration. It is null until something assigns it.
     */
    public static RegRecordRO reg;
}

package pelbetix.com.guardwatch;

/** The type of ActCheckHome's and ActRestartSuspendedData2RO's mDrawable, which only their cleanup touches. */
public class SectorDrawable {
}

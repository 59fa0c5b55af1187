package pelbetix.com.guardwatch;

import android.app.Activity;

/** The home screen every screen returns to; holds the registration being worked on. */
public class ActHomepage extends Activity {
    public static RegRecord reg;
    public static String RFID = "";
}

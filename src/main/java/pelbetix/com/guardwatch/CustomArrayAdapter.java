package pelbetix.com.guardwatch;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The spinners' and auto-complete fields' adapter over plain texts; callers override getView. */
public class CustomArrayAdapter extends ArrayAdapter<String> {
    /**
     * ArrayAdapter wraps the array in a fixed-size list, so add and remove throw.
     */
    public CustomArrayAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }
}

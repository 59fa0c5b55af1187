package pelbetix.com.guardwatch;

import android.content.Context;
import android.widget.ArrayAdapter;

/** ActMissList's list of download types (name, id, count) of a group. */
public class SpnDownloadTypeAdapter extends ArrayAdapter<DownloadTypeAdapter> {
    /**
     * The array becomes a fixed-size list, so ArrayAdapter's add and remove throw.
     */
    public SpnDownloadTypeAdapter(Context context, int resource, DownloadTypeAdapter[] objects) {
        super(context, resource, objects);
    }
}

/*
 * Shows the secont layout as a fragment page, inflated without a parent, so layout params declared
 * on its root are not applied against the container.
 */
package pelbetix.com.guardwatch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class VenusFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.secont, null);

        return rootView;
    }
}

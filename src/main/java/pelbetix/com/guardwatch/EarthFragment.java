/*
 * Fragment whose view is the third layout.
 */
package pelbetix.com.guardwatch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EarthFragment extends Fragment {


    public EarthFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflating with a null root means the layout's own layout parameters are not resolved
        // against the container.
        View view =inflater.inflate(R.layout.third, null);

        return view;
    }

}

package pelbetix.com.guardwatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** A Spinner whose callers keep "" at position 0 as the entry that means nothing is chosen yet. */
public class NoDefaultSpinner extends Spinner {
    /**
     * The constructor layout inflation uses; it adds nothing beyond Spinner.
     */
    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

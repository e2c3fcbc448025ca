/*
 * Stand-in for QTabView of the VerticalTabLayout library (not served here): a plain TextView tab.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.TextView;

public class QTabView extends TextView {

    public QTabView(Context context) {
        super(context);
    }

    /** The project passes a colour value here (getColor(...)), so it is used as the background colour. */
    public QTabView setBackground(int color) {
        setBackgroundColor(color);
        return this;
    }
}

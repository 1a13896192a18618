/*
 * Stand-in for the AndroidX constraint layout (served only as an AAR that needs Android's Gradle
 * build): a framework RelativeLayout, so the layouts place their views with its rules.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConstraintLayout extends RelativeLayout {
    /**
     * Only the inflation constructor; layout_constraint attributes are ignored, whereas the
     * AndroidX layout positions children by them.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

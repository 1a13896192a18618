/*
 * Stand-in for the AndroidX switch (served only as an AAR that needs Android's Gradle build):
 * the framework's Switch.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    /**
     * Only this constructor exists; the AndroidX SwitchCompat also has a (Context) and a
     * style-attribute constructor.
     */
    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

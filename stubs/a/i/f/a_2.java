/*
 * Stand-in for the AndroidX context helper (served only as an AAR that needs Android's Gradle
 * build): it gives a drawable by resource id.
 */
package a.i.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}

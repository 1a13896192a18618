/*
 * Stand-in for the AndroidX activity base class, which is served only as an AAR that needs
 * Android's Gradle build: here it is the framework's Activity.
 */
package a.b.k;

import android.app.Activity;

/**
 * Adds nothing to Activity; the AndroidX base class's own methods are missing.
 */
public class h extends Activity {
}

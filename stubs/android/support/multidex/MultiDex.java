// Stand-in for the support library's MultiDex, under the shrunk name the sources call.
package android.support.multidex;

import android.content.Context;

public class MultiDex {
    /**
     * Does nothing, unlike the library, which loads secondary dex files on older platforms.
     */
    public static void a(Context context) {
    }
}

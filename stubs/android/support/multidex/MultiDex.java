// Stand-in for the support library's MultiDex, under the shrunk name the sources call.
package android.support.multidex;

import android.content.Context;

public class MultiDex {
    // Nothing to do: from API 21 up the platform loads every dex file itself.
    public static void a(Context context) {
    }
}

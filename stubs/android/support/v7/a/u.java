// Stand-in for the support library's activity base class, under the shrunk name the sources use: a plain Activity.
package android.support.v7.a;

import android.app.Activity;

public class u extends Activity {
}

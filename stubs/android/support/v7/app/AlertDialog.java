// Stand-in for the support library's AlertDialog, under the shrunk names the sources call:
// its Builder is the platform's AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        public Builder a(CharSequence title) {
            setTitle(title);
            return this;
        }

        public Builder b(CharSequence message) {
            setMessage(message);
            return this;
        }

        public Builder a(boolean cancelable) {
            setCancelable(cancelable);
            return this;
        }

        public Builder a(CharSequence text, OnClickListener negative) {
            setNegativeButton(text, negative);
            return this;
        }

        public Builder b(CharSequence text, OnClickListener positive) {
            setPositiveButton(text, positive);
            return this;
        }

        /**
         * This returns a platform android.app.AlertDialog, whereas the support library's Builder
         * creates its own AlertDialog class.
         */
        public android.app.AlertDialog b() {
            return create();
        }
    }
}

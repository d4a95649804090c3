/*
 * Adds chaining helpers to the AppCompat AlertDialog builder. withView sets the content view and
 * prepare turns off cancelling, and each returns this so calls can chain.
 */
package dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the ad loader dialog, which the user cannot cancel.
 */
public class LoaderDialogBuilder extends AlertDialog.Builder {
    public LoaderDialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    public LoaderDialogBuilder withView(View view) {
        setView(view);
        return this;
    }

    public LoaderDialogBuilder prepare() {
        setCancelable(false);
        return this;
    }
}

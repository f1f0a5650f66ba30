/*
 * Stateless dialog button handler that dismisses the dialog on any button press, so the one shared
 * INSTANCE can serve every dialog it is set on.
 */
package app.home.listeners;

import android.content.DialogInterface;

import com.selrarel.railapp.home.activities.MainActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface di, int which) {
        int defaultMenuIndex = MainActivity.defaultMenuIndex;
        di.dismiss();
    }
}

package app.seats.ui;

import android.content.DialogInterface;

/**
 * Empty callback for default implementation.
 **/
public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Shared stateless instance; clicking does nothing beyond the dialog's own behaviour.
     */
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do
    }
}

/*
 * Ad-show callback that builds and shows the exit dialog once the ad step reports back, whatever
 * the outcome. It inflates the exit layout, loads a native ad into its container, and wires four
 * buttons: cancel dismisses the dialog, exit finishes MainActivity, rate-us goes to the store, and
 * more opens the developer page.
 */
package app.home.listeners;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.selrarel.railapp.R;
import com.selrarel.railapp.home.activities.MainActivity;

import app.ads.AdManager;
import app.ads.callback.ShowResultCallback;

public final class ExitDialogCallback implements ShowResultCallback {
    public final MainActivity activity;

    public ExitDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, int resultCode) {
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        // Window features must be requested before setContentView or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        // The layout must contain smNativeAdContainer, or findViewById returns null here.
        AdManager.INSTANCE.loadNativeAd((ViewGroup) dialog.findViewById(R.id.smNativeAdContainer));
        dialog.findViewById(R.id.can).setOnClickListener(new DismissDialogListener(dialog));
        dialog.findViewById(R.id.exit).setOnClickListener(new FinishActivityListener(activity));
        dialog.findViewById(R.id.rateUs).setOnClickListener(new RateUsListener(activity));
        dialog.findViewById(R.id.more).setOnClickListener(new DeveloperPageListener(activity));
        dialog.show();
    }
}

/*
 * Lets the user pick a date and starts a cancelled-trains lookup for it. onCreate wires the
 * toolbar, the button and a native ad. onClick reads the date text view and, if it holds text,
 * passes a CancelledTrainsRequest built from this activity and that date to AdManager.showFullAd.
 * Back presses also end in a call to AdManager with this screen's back action.
 */
package com.selrarel.railapp.cancelledtrain.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;
import app.main.railapp.cancelled.actions.CancelledTrainsBackAction;
import app.main.railapp.cancelled.actions.CancelledTrainsRequest;

import com.selrarel.railapp.R;

public class CancelledTrainActivity extends AppBaseActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public TextView dateTextView;

    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onBackPressed() {
        // super.onBackPressed() leaves the screen; launchReviewFlow2 then gets the back action.
        super.onBackPressed();
        AdManager.INSTANCE.launchReviewFlow2(this, CancelledTrainsBackAction.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_cancelled_trains);

        toolbar = findViewById(R.id.toolbar);
        dateTextView = findViewById(R.id.dateTv);
        // onClick never checks the clicked view's id, so this button is the only trigger as long
        // as it is the only view registered with this listener.
        findViewById(R.id.btn).setOnClickListener(this);

        AppHelper.getInstance().setupToolbar(this, toolbar, getString(R.string.can_trains), true);

        ViewGroup bannerAdContainer = findViewById(R.id.smNativeAdContainer);
        AdManager.INSTANCE.loadNativeAd(bannerAdContainer);
    }

    @Override
    public void onClick(View v) {

        // The date is read from the displayed text at click time and is not kept in a field, so
        // whatever the date view shows when the button is pressed is what gets sent.
        String date = dateTextView.getText().toString();

        if (date.isEmpty()) {
            Toast.makeText(this, "Select date first", Toast.LENGTH_SHORT).show();
            return;
        }

        AdManager.INSTANCE.showFullAd(this, new CancelledTrainsRequest(this, date));

    }
}

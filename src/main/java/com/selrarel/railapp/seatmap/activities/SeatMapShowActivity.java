/*
 * Shows the seat layout image for one class. The toolbar title and the image name come from the
 * launching intent. The image is read from the app assets at seatimg/ plus the name plus .png, so
 * imgname sl reads seatimg/sl.png.
 */
package com.selrarel.railapp.seatmap.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.search.suggest.AppBaseActivity;
import app.search.suggest.AppHelper;

import com.selrarel.railapp.R;

import java.io.InputStream;

public class SeatMapShowActivity extends AppBaseActivity {

    public Toolbar toolbar;
    public ImageView mapImage;
    public String imageName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_seatmap_show);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        mapImage = findViewById(R.id.mapIv);
        AdManager.INSTANCE.loadLargeBanner((ViewGroup) findViewById(R.id.smLargeBannerAdContainer));
        AppHelper.getInstance().setupToolbar(this, this.toolbar, getIntent().getStringExtra("title"), true);
        imageName = getIntent().getStringExtra("imgname");
        AppHelper appHelper = AppHelper.getInstance();
        InputStream is = null;
        Bitmap bmp = null;
        // Any failure to open or decode is swallowed and leaves bmp null, and then no image is set
        // here.
        try {
            is = getAssets().open(new StringBuilder().append("seatimg/").append(imageName).append(".png").toString());
            bmp = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
        } finally {
            // The stream is closed in finally whether or not decoding succeeded, and an error on
            // close is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e2) {
                }
            }
        }
        if (bmp != null) {
            mapImage.setImageBitmap(bmp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

package app.search.suggest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selrarel.railapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An {@link AsyncTask} implementation that captures a view as an image and shares it through the system chooser
 */
public class ShareImageTask extends AsyncTask<Void, Void, Bitmap> {

    public View shareView;
    public ProgressDialog progressDialog;
    public Bitmap bitmap;

    public ShareImageTask(View view) {
        shareView = view;
        progressDialog = new ProgressDialog(shareView.getContext());
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // The view was captured on the UI thread in onPreExecute.
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null bitmap shows an "Error" toast. The progress dialog is dismissed on both paths.
        if (bitmap != null) {
            Context context = shareView.getContext();
            Uri uri;
            try {
                // A timestamped name means each share writes a new file. The app's own external
                // pictures folder needs no storage permission.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".png");
                FileOutputStream stream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.close();
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover this folder.
                uri = FileProvider.getUriForFile(context, "com.selrarel.railapp.provider", file.getAbsoluteFile());
            } catch (IOException e) {
                e.printStackTrace();
                // If writing fails, sharing still goes ahead with the text and a null stream.
                uri = null;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            // NEW_TASK lets startActivity work even when the view's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_TEXT, "Download " + context.getString(R.string.app_name) + "\n"
                    + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/png");
            context.startActivity(Intent.createChooser(intent, "Share image via"));
        } else {
            Toast.makeText(shareView.getContext(), "Error", Toast.LENGTH_SHORT).show();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The view is captured here, on the UI thread. The drawing cache is on only for this
        // capture; a view it can't hold (too large for it, or not laid out) gives no bitmap.
        shareView.setDrawingCacheEnabled(true);
        Bitmap cache = shareView.getDrawingCache();
        bitmap = cache == null ? null : Bitmap.createBitmap(cache);
        shareView.setDrawingCacheEnabled(false);
        progressDialog.setMessage("Please wait....");
        progressDialog.show();
    }
}

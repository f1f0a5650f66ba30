/*
 * Holds one row's date and seat text views, looking them up once per holder and forcing both to a
 * normal typeface at 14 sp so every row shares one text style.
 */
package app.melsatec.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

public class MelsaTecHolder extends RecyclerView.ViewHolder {

    public TextView dateText;
    public TextView seatText;

    public MelsaTecHolder(View itemView) {
        super(itemView);
        dateText=itemView.findViewById(R.id.dateTv);
        dateText.setTypeface(null, Typeface.NORMAL);
        dateText.setTextSize(14);
        seatText=itemView.findViewById(R.id.seatTv);
        seatText.setTypeface(null, Typeface.NORMAL);
        seatText.setTextSize(14);
    }

}

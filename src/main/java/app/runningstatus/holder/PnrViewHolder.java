/*
 * Looks up the text view and delete icon of one recent_pnr_row once, so PnrAdapter can fill and
 * wire them on each bind.
 */
package app.runningstatus.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

public class PnrViewHolder extends RecyclerView.ViewHolder {

    public TextView pnrText;
    public ImageView deleteButton;

    public PnrViewHolder(View itemView) {
        super(itemView);
        pnrText = itemView.findViewById(R.id.pnrTv);
        deleteButton=itemView.findViewById(R.id.delBtn);
    }
}

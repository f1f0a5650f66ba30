/*
 * Binds a list of strings to recent_pnr_row rows, with the text shaped by the adapter's type
 * string. Row clicks and delete-icon clicks both go to one ItemClickListener, along with the row's
 * current adapter position. The caller owns the items list and must notify the adapter after
 * changing it.
 */
package app.runningstatus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.callbacks.ItemClickListener;
import app.runningstatus.holder.PnrViewHolder;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;

import java.util.ArrayList;

public class PnrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> items;
    public String type;
    public ItemClickListener listener;

    public PnrAdapter(ArrayList<String> items, String type, ItemClickListener listener) {
        this.items = items;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        String item = items.get(i);
        PnrViewHolder pnrViewHolder = (PnrViewHolder) holder;
        // Only "pnr" adds a prefix. For "train_run" and "train_route" the item is shown as is, and
        // any other type never calls setText, so a recycled row keeps the text it showed before.
        if (type.equalsIgnoreCase("pnr")) {
            pnrViewHolder.pnrText.setText("PNRParser: " + item);
        }else if(type.equalsIgnoreCase("train_run"))
        {
            pnrViewHolder.pnrText.setText((item));
        }
        else if(type.equalsIgnoreCase("train_route"))
        {
            pnrViewHolder.pnrText.setText(item);
        }

        // Both click handlers call the same callback with the same position, so the receiver can
        // tell a delete from a row click only by the view argument.
        pnrViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not taken from the bound index i,
                // so it stays current after items shift. It is RecyclerView.NO_POSITION (-1) if
                // the row is no longer bound to an item.
                listener.onItemClick(view,pnrViewHolder.getAdapterPosition());
            }
        });
        // row click
        pnrViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, pnrViewHolder.getAdapterPosition());
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PnrViewHolder(CommonHelpers.inflateView(parent,
                R.layout.recent_pnr_row, parent, false));
    }


}

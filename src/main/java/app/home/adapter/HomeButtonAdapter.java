/*
 * Builds the home menu list: each HomeItem becomes a button showing its title and icon, and clicks
 * go to the ItemClickListener. Positions 0 to 5 use the big-button layout with the icon above the
 * text, and later positions use the row layout with the icon on the left. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all use this threshold of six, so they must change
 * together.
 */
package app.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

import java.util.ArrayList;

import app.common.callbacks.ItemClickListener;
import app.home.holder.HomeButtonViewHolder;
import app.home.model.HomeItem;
import app.util.CommonHelpers;

public class HomeButtonAdapter extends RecyclerView.Adapter {

    public ArrayList<HomeItem> items;
    public ItemClickListener listener;

    public HomeButtonAdapter(ArrayList<HomeItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener= listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        HomeButtonViewHolder holder = (HomeButtonViewHolder) holder1;
        HomeItem item = items.get(position);
        holder.button.setText(item.title);
        Drawable icon = holder.itemView.getResources().getDrawable(item.iconRes);
        // Mirrors getItemViewType: position 5 gets its icon on top, position 6 on the left.
        if (position<6){
            holder.button.setCompoundDrawablesWithIntrinsicBounds(null,icon,null,null);
        }
        else {
            holder.button.setCompoundDrawablesWithIntrinsicBounds(icon,null,null,null);
        }

        // A new listener per bind looks up the holder's position at click time, so a recycled
        // holder still reports its current item.
        holder.button.setOnClickListener(new HomeItemClickListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            // The first six items use the large button layout
            return new HomeButtonViewHolder(
                    CommonHelpers.inflateView(viewGroup, R.layout.big_btn_layout, viewGroup, false)
            );
        } else {
            return new HomeButtonViewHolder(
                    CommonHelpers.inflateView(viewGroup, R.layout.home_top_row, viewGroup, false)

            );
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 6) {
            return 1;
        } else {
            return 2;
        }
    }
}

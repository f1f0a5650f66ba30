/*
 * Click handler for a home button that forwards the tapped view to the adapter's
 * ItemClickListener.
 */
package app.home.adapter;

import android.view.View;

import app.home.holder.HomeButtonViewHolder;

public class HomeItemClickListener implements View.OnClickListener {

    public final HomeButtonAdapter adapter;
    public final HomeButtonViewHolder holder;

    public HomeItemClickListener(HomeButtonAdapter adapter, HomeButtonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The item's icon resource ID serves as its identifier, found through the holder's current
        // adapter position.
        adapter.listener.onItemClick(view, adapter.items.get(holder.getAdapterPosition()).iconRes);
    }
}

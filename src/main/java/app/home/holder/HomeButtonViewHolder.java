/*
 * View holder for one home menu entry; it looks up the Button with id btn once, so both home
 * layouts must contain that id.
 */
package app.home.holder;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.selrarel.railapp.R;

public class HomeButtonViewHolder extends RecyclerView.ViewHolder{

    public Button button;

    public HomeButtonViewHolder(View itemView) {
        super(itemView);
        button = itemView.findViewById(R.id.btn);
    }
}

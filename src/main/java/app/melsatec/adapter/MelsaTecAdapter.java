/*
 * Shows one row per SeatAvailability entry: each bind writes the journey date and a seat-status
 * text into a MelsaTecHolder, and colours the status by keywords found in the raw seat string. The
 * list passed in is held as given, not copied.
 */
package app.melsatec.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.melsatec.holder.MelsaTecHolder;
import app.util.CommonHelpers;

import com.selrarel.railapp.R;
import com.sm.raillib.availability.model.ry.SeatAvailability;

import java.util.List;

public class MelsaTecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SeatAvailability> seats;

    public MelsaTecAdapter(List<SeatAvailability> seats) {
        this.seats = seats;
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SeatAvailability seat = seats.get(position);
        MelsaTecHolder melsaTecHolder = ((MelsaTecHolder)holder);
        // Reset on every bind because holders are recycled between positions.
        melsaTecHolder.itemView.setBackgroundColor(Color.WHITE);
        melsaTecHolder.dateText.setText(seat.getJDate());

        int color = melsaTecHolder.seatText.getContext().getResources().getColor(R.color.red500);

        // The checks run in order, so a string containing AV wins over RAC: "RAC 4" gives
        // yello_light, and "GNWL 12" stays red500. The colour is picked from getSeat(), but the
        // text shown comes from getDisplaySeat().
        if (seat.getSeat().contains("AV")) {
            color = melsaTecHolder.seatText.getContext().getResources().getColor(R.color.green_900);
        } else if (seat.getSeat().contains("RAC")) {
            color = melsaTecHolder.seatText.getContext().getResources().getColor(R.color.yello_light);
        }
        melsaTecHolder.seatText.setTextColor(color);
        melsaTecHolder.seatText.setText(seat.getDisplaySeat());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MelsaTecHolder(CommonHelpers.inflateView(parent, R.layout.seat_avail_row, parent, false));
    }
}

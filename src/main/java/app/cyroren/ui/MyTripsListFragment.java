/*
 * Lists the saved entries of one type, read from PrefsStore, in a RecyclerView whose PnrAdapter
 * reports taps back through onItemClick. entries is the single list the adapter holds, so every
 * change clears or edits it in place and then calls notifyDataSetChanged. onCreateView must run
 * before onResume, which needs adapter and emptyText. A tap on delete removes the entry from
 * storage and from the list; any other tap builds the matching Intent and passes it to
 * AdManager.showFullAd.
 */
package app.cyroren.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.common.callbacks.ItemClickListener;
import app.pnr.prefs.PrefsStore;
import app.runningstatus.adapter.PnrAdapter;

import com.selrarel.railapp.R;
import com.selrarel.railapp.cyroren.activities.PNRDetailsActivity;
import com.selrarel.railapp.runningstatus.activities.RunningStatusByDateActivity;
import com.selrarel.railapp.trainroute.activities.TrainRouteDetailsActivity;

import java.util.ArrayList;

/**
 * One page of my trips: the saved entries of the type in the "type" argument ("pnr",
 * "train_run" or "train_route"). A tap opens the entry's screen after the full-screen ad; the
 * delete button drops it.
 */
public class MyTripsListFragment extends Fragment implements ItemClickListener {

    /**
     * Read from the arguments in onCreateView; it picks both the PrefsStore key and the screen a
     * tap opens.
     */
    public String type;
    /**
     * Shared by reference with PnrAdapter and never reassigned, so in-place changes are what the
     * adapter shows.
     */
    public ArrayList<String> entries = new ArrayList<>();
    public PnrAdapter adapter;
    public TextView emptyText;

    /**
     * The type travels in the arguments so that it survives the system recreating the fragment.
     */
    public static MyTripsListFragment newInstance(String type) {
        MyTripsListFragment fragment = new MyTripsListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_trips_list, container, false);
        // requireArguments throws when the fragment was made without newInstance.
        type = requireArguments().getString("type");
        emptyText = root.findViewById(R.id.emptyTv);
        RecyclerView recyclerView = root.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        adapter = new PnrAdapter(entries, type, this);
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, as the screens opened from here save entries too.
        entries.clear();
        entries.addAll(PrefsStore.getInstance().getRecent(requireContext(), type));
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter and indexes entries directly, which works because
        // both hold the same list.
        String entry = entries.get(position);
        // The view's id decides the path: only the delete button deletes, and any other view opens
        // the entry.
        if (view.getId() == R.id.delBtn) {
            PrefsStore.getInstance().removeRecent(requireContext(), type, entry);
            // Removed here by position and in PrefsStore by value; addRecent never stores
            // duplicates, so both remove the same entry.
            entries.remove(position);
            adapter.notifyDataSetChanged();
            emptyText.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        // Held in a final local for the lambda, which runs only after the ad step.
        final Activity activity = requireActivity();
        final Intent intent;
        // Matched ignoring case; any type other than pnr or train_run opens the route screen.
        if (type.equalsIgnoreCase("pnr")) {
            intent = new Intent(activity, PNRDetailsActivity.class).putExtra("pnr", entry);
        } else if (type.equalsIgnoreCase("train_run")) {
            intent = new Intent(activity, RunningStatusByDateActivity.class).putExtra("train", entry);
        } else {
            intent = new Intent(activity, TrainRouteDetailsActivity.class).putExtra("train", entry);
        }
        // The screen opens whatever the ad result.
        AdManager.INSTANCE.showFullAd(activity, (success, state) -> activity.startActivity(intent));
    }
}

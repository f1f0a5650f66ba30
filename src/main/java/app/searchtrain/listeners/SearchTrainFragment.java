/*
 * Search form for trains between two stations, where the fragment handles both its buttons itself.
 * A search takes the station codes from the two query texts and checks them, then checks the date.
 * It then hands AdManager a SearchLaunchListener, whose callback starts the details screen with
 * the codes and date. The swap button exchanges the two query texts and clears focus.
 */
package app.searchtrain.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.search.suggest.AppHelper;
import app.ads.AdManager;

import com.selrarel.railapp.R;
import com.selrarel.railapp.utils.AppStationSearchView;

public class SearchTrainFragment extends Fragment implements View.OnClickListener {

    public AppStationSearchView srcStation, destStation;
    public TextView dateText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_train, container, false);
        srcStation = root.findViewById(R.id.srcAutoTextView);
        destStation = root.findViewById(R.id.destAutoTextView);
        dateText = root.findViewById(R.id.dateTv);
        root.findViewById(R.id.btn).setOnClickListener(this);
        root.findViewById(R.id.icSwap).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The codes checked below are what getSuffixAfterDash returns for each query text,
                // not the raw queries.
                String src = AppHelper.getInstance().getSuffixAfterDash(srcStation.getQuery()
                        .toString());
                String dest = AppHelper.getInstance().getSuffixAfterDash(destStation.getQuery()
                        .toString());
                String date = dateText.getText().toString();
                // Example: codes equal ignoring case, such as ABC and abc, fail here and show the
                // alert even when a date is set. The date is only checked once the codes pass.
                if (AppHelper.getInstance().isAlphabetic(src)
                        && AppHelper.getInstance().isAlphabetic(dest) && !src.equalsIgnoreCase(dest)) {
                    if (date.isEmpty()) {
                        Toast.makeText(getActivity(), "Select date first", Toast.LENGTH_SHORT).show();
                    } else {
                        AdManager.INSTANCE.showFullAd(requireActivity(), new SearchLaunchListener(this, src,
                                dest, date));
                    }
                } else AppHelper.getInstance().showAlert(getActivity(), "Alert",
                        "Please enter a valid Station Code");
                // Runs after every search click, whichever branch ran above.
                AppHelper.getInstance().hideKeyboard(getActivity());
                break;
            case R.id.icSwap:
                // The swap reuses the src and dest locals declared in the btn case. Here they hold
                // the whole query text rather than extracted codes.
                src = srcStation.getQuery().toString();
                dest = destStation.getQuery().toString();
                srcStation.setQuery(dest, false);
                destStation.setQuery(src, false);
                // Focus is cleared on both fields and on the window's decor view, so neither
                // search field keeps focus after the swap.
                srcStation.clearFocus();
                destStation.clearFocus();
                getActivity().getWindow().getDecorView().clearFocus();
                break;
        }
    }
}

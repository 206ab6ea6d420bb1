/*
 * Shows a focused text field and a banner ad sized to the screen width. A local ChangeTab
 * broadcast empties the field. The receiver is registered in onCreateView and removed in
 * onDestroyView.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import black.orange.hindi.keyboard.corner.R;

import app.ui.fragment.listener.PreviewFragmentListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.KeyboardUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


public class PreviewFragment extends Fragment {

    @BindView(R.id.edit_preview)
    public EditText edit_preview;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_preview, container, false);

        // Binds edit_preview; it stays null until this runs.
        ButterKnife.bind(this, view);
        KeyboardUtils.initializeAds(getContext(), new PreviewFragmentListener(this));

        adContainer = view.findViewById(R.id.ad_view_container);
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.google_banner_id));
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Banner width in dp is pixels divided by density, truncated. For example, 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Unlike CustomFragment's receiver, this one clears the field on every ChangeTab
        // broadcast, whatever extras it carries.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(clearReceiver, new IntentFilter("ChangeTab"));

        edit_preview.setFocusable(true);
        // Focus is requested at once so the field is ready for typing when the page shows.
        edit_preview.requestFocus();

        return view;
    }

    public BroadcastReceiver clearReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Guards against a broadcast arriving while the field is not bound.
            if (edit_preview != null)
                edit_preview.setText("");
        }
    };

    @Override
    public void onDestroyView() {
        // Lets the base class finish its own teardown first
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(clearReceiver);
    }
}

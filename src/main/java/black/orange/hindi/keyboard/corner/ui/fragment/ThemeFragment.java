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
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.adapter.DefaultThemeListAdapter;

import app.theme.storage.ThemeStore;
import app.ui.fragment.listener.ThemeFragmentBannerListener;
import app.ui.fragment.listener.ThemeFragmentListener;

import app.util.KeyboardUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


/**
 * Lists the built-in themes, with a banner ad above them. A tap applies a theme (ThemeApplyListener)
 * and the selection mark moves to it; the list is redrawn when the tab changes, so the mark also
 * leaves it once a custom theme is applied.
 */
public class ThemeFragment extends Fragment implements DefaultThemeListAdapter.ItemListener {

    public ThemeStore themeManager;
    public DefaultThemeListAdapter themeAdapter;

    public RecyclerView rv_theme;

    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_theme, container, false);

        rv_theme = v.findViewById(R.id.rv_theme);

        // The ThemeFragmentListener is handed to the ads setup before the banner below is created
        // and loaded.
        KeyboardUtils.initializeAds(getContext(), new ThemeFragmentListener(this));

        adContainer = v.findViewById(R.id.ad_view_container);
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.google_banner_id));
        adView.setAdListener(new ThemeFragmentBannerListener(this));
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The banner width is the screen width in dp.
        int adWidth = (int) (widthPixels / density);
        // The cast above truncates: 1080 px at density 2.75 is 392.7, so 392 dp. The size fits the
        // current orientation only.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // Registered on every view creation and removed in onDestroyView. The two must stay
        // paired, or each new view adds the receiver again.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(tabChangeReceiver, new IntentFilter("ChangeTab"));

        themeManager = new ThemeStore(getContext());
        // The adapter is set only after the receiver is registered, hence the null checks in
        // onReceive.
        themeAdapter = new DefaultThemeListAdapter(getContext(), themeManager.getDefaultThemes(), this, false);
        // One column, so the grid lays the themes out as a single list.
        rv_theme.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv_theme.setItemAnimator(new DefaultItemAnimator());
        rv_theme.setAdapter(themeAdapter);

        return v;
    }

    /**
     * Listens for the ChangeTab local broadcast and, when the tab really changed, redraws the list
     * so the mark follows the applied theme, and jumps back to the top.
     */
    public BroadcastReceiver tabChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without the extra this is false, and the list is left as it is.
            if (intent.getBooleanExtra("isTabChanged", false)) {
                if (themeAdapter != null) {
                    themeAdapter.notifyDataSetChanged();
                }
                if (rv_theme != null) {
                    rv_theme.scrollToPosition(0);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering needs a context, which getContext still gives right after
        // super.onDestroyView.
        super.onDestroyView();
        // Unregisters the receiver registered when the view was created.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(tabChangeReceiver);
    }
}

/*
 * Lists the user's saved custom keyboard themes in one column, lets the user delete a chosen set
 * of them, and opens the theme creation screen once storage permissions are held. ThemeStore is
 * the source of truth. After each change, the fragment reloads the store's themes into the
 * adapter's own list and shows either the delete button or the empty-state image, depending on
 * whether any theme remains. Deleting the theme the keyboard currently uses also resets the shared
 * keyboard preferences to default key drawables and colours. A local ChangeTab broadcast,
 * registered in onCreateView and removed in onDestroyView, refreshes the list and scrolls it to
 * the top.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.bean.Theme;
import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;
import black.orange.hindi.keyboard.corner.ui.adapter.ThemeListAdapter;

import app.theme.storage.ThemeStore;
import app.ui.fragment.listener.CustomFragmentListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.KeyboardUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.PermissionHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class CustomFragment extends Fragment implements ThemeListAdapter.ItemListener, EasyPermissions.PermissionCallbacks {

    /**
     * Created in onCreateView. Every refresh reads the themes from here, not from the adapter, so
     * the store decides what is shown.
     */
    public ThemeStore themeManager;
    /**
     * The delete handler and onActivityResult read and rewrite this adapter's themes list and
     * editMode flag directly.
     */
    public ThemeListAdapter themeAdapter;

    /**
     * Doubles as the edit-mode toggle, and is hidden whenever the store holds no themes.
     */
    @BindView(R.id.btn_delete)
    public ImageView btn_delete;

    /**
     * Empty-state image, shown only when the store returns no themes.
     */
    @BindView(R.id.iv_noTheme)
    public ImageView iv_noTheme;

    @BindView(R.id.rv_theme)
    public RecyclerView rv_theme;

    @BindView(R.id.fab_create)
    public FloatingActionButton fab_create;

    /**
     * Built in code and added to adContainer, not inflated from the layout.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_custom, container, false);

        // Must run before any @BindView field is used, since those fields stay null until this
        // call fills them.
        ButterKnife.bind(this, v);

        KeyboardUtils.initializeAds(getContext(), new CustomFragmentListener(this));

        adContainer = v.findViewById(R.id.ad_view_container);
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.google_banner_id));
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        // Works out the screen width in dp for the adaptive banner. For example, 1080 px at
        // density 2.75 gives 392.7, which the int cast truncates to 392.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        this.iv_noTheme.setVisibility(View.GONE);

        // Registered before the adapter exists, so the receiver must cope with a null
        // themeAdapter.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(tabChangeReceiver, new IntentFilter("ChangeTab"));

        themeManager = new ThemeStore(getContext());
        // The adapter is given this fragment as its ItemListener.
        themeAdapter = new ThemeListAdapter(getContext(), themeManager.getThemes(), this, false);
        // A span count of 1 makes the grid a single column.
        rv_theme.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv_theme.setItemAnimator(new DefaultItemAnimator());
        rv_theme.setAdapter(themeAdapter);

        // This visibility check is repeated after every reload, in the delete handler and in
        // onActivityResult.
        if (themeManager.getThemes().size() != 0) {
            btn_delete.setVisibility(View.VISIBLE);
            iv_noTheme.setVisibility(View.GONE);
        } else {
            iv_noTheme.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.GONE);
        }

        // The create screen is reached only through checkPermission, never opened directly.
        fab_create.setOnClickListener(view -> checkPermission());

        // Toggles edit mode; leaving edit mode deletes the selected themes
        btn_delete.setOnClickListener(view -> {
            themeAdapter.notifyDataSetChanged();
            if (themeAdapter.editMode) {
                SharedPreferences prefs = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
                // Selected themes are gathered into a separate list first, so deleting never
                // happens while the adapter's list is being walked by index.
                List<Theme> selected = new ArrayList<>();
                for (int i = 0; i < themeAdapter.themes.size(); i++) {
                    if (themeAdapter.themes.get(i).isSelected()) {
                        selected.add(themeAdapter.themes.get(i));
                    }
                }
                for (int i = 0; i < selected.size(); i++) {
                    // A theme counts as applied when its id equals the stored bgSetNo and no default
                    // theme is applied (a default theme's number may equal a custom theme's id); 0
                    // is also written back below as the value for no custom theme.
                    if (!prefs.getBoolean("isBgDefault", false) && prefs.getInt("bgSetNo", 0) == selected.get(i).getThemeId()) {
                        // The applied theme is removed, so fall back to the default key look
                        themeManager.deleteTheme(selected.get(i));
                        // Resets every key-look value this fragment manages: default drawable ids,
                        // white keys, black text, full alpha 255, and a non-PNG background.
                        prefs.edit().putInt("bgSetNo", 0).apply();
                        prefs.edit().putInt("keyBgCode", R.drawable.key_bg2).apply();
                        prefs.edit().putInt("keyBgPressCode", R.drawable.key_bg2).apply();
                        prefs.edit().putInt("keyBgPopupCode", R.drawable.key_bg2).apply();
                        prefs.edit().putInt("keyBgModeCode", R.drawable.key_mode2).apply();
                        prefs.edit().putInt("keyBgModePressCode", R.drawable.key_mode2).apply();
                        prefs.edit().putInt("keyBgSpaceCode", R.drawable.key_space2).apply();
                        prefs.edit().putInt("keyBgSpacePressCode", R.drawable.key_space2).apply();
                        prefs.edit().putInt("keycolorCode", Color.WHITE).apply();
                        prefs.edit().putInt("keyColorTextCode", Color.BLACK).apply();
                        prefs.edit().putInt("keyBgAlpha", 255).apply();
                        prefs.edit().putBoolean("isKeyBgPng", false).apply();
                    } else {
                        themeManager.deleteTheme(selected.get(i));
                    }
                }

                // Uses the store's count after the deletions, so removing the last theme hides the
                // delete button and shows the empty image.
                if (themeManager.getThemes().size() != 0) {
                    btn_delete.setVisibility(View.VISIBLE);
                    iv_noTheme.setVisibility(View.GONE);
                } else {
                    iv_noTheme.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.GONE);
                }

                // Clears and refills the adapter's existing list in place, so the adapter keeps
                // the same list object before notifying.
                List<Theme> themes = themeManager.getThemes();
                themeAdapter.themes.clear();
                themeAdapter.themes.addAll(themes);
                themeAdapter.notifyDataSetChanged();
                // Edit mode ends only after the list is refreshed; the next tap enters selection
                // again.
                themeAdapter.editMode = false;
            } else {
                // Entering edit mode also reloads the themes from the store, so selection starts
                // from the stored list.
                List<Theme> themes = themeManager.getThemes();
                themeAdapter.themes.clear();
                themeAdapter.themes.addAll(themes);
                themeAdapter.notifyDataSetChanged();
                themeAdapter.editMode = true;
            }
            themeAdapter.notifyDataSetChanged();
            themeAdapter.notifyDataSetChanged();
        });
        return v;
    }

    /**
     * Acts only when the isTabChanged extra is true; any other ChangeTab broadcast is ignored.
     */
    public BroadcastReceiver tabChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("isTabChanged", false)) {
                // Needed because the receiver is registered in onCreateView before themeAdapter is
                // assigned.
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
        // Lets the base class finish its own teardown first
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so each view lifetime registers once and
        // unregisters once.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(tabChangeReceiver);
    }

    /**
     * EasyPermissions calls this method again once every permission for request code 259 is
     * granted, so requestPermissions below must use the same code.
     */
    @AfterPermissionGranted(259)
    private void checkPermission() {
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Both read and write external storage must be held; if either is missing, the request
        // path runs instead.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            Intent intent = new Intent(getContext(), CreateThemeActivity.class);
            // Request code 22 is matched in onActivityResult to refresh the list when the create
            // screen returns RESULT_OK.
            startActivityForResult(intent, 22);
        } else {
            PermissionHelper<Fragment> helper = PermissionHelper.newInstance(this);
            String positiveText = helper.getContext().getString(android.R.string.ok);
            String negativeText = helper.getContext().getString(android.R.string.cancel);
            // Shows the rationale with OK and Cancel texts taken from the platform's own string
            // resources.
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 259, perms)
                    .setRationale("This app may not work correctly without the requested permission.!")
                    .setPositiveButtonText(positiveText).setNegativeButtonText(negativeText).setTheme(-1).build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled create screen, or a result for another request code
        // such as the settings dialog's, leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            if (themeManager.getThemes().size() != 0) {
                btn_delete.setVisibility(View.VISIBLE);
                iv_noTheme.setVisibility(View.GONE);
            } else {
                iv_noTheme.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
            }
            List<Theme> themes = themeManager.getThemes();
            themeAdapter.themes.clear();
            themeAdapter.themes.addAll(themes);
            themeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The @AfterPermissionGranted method opens the create screen once both are held.
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // This checks whether any denied permission was refused for good, in which case a normal
        // request would no longer show a dialog. A plain denial is not asked again at once; the next
        // tap on the add button asks.
        if (PermissionHelper.newInstance(this).somePermissionPermanentlyDenied(perms)) {
            // Permission permanently denied: offer the app settings screen
            Context context = getContext();
            // The dialog's texts come from app and platform resources, so getContext must be
            // non-null here.
            String rationale = context.getString(R.string.rationale_ask_again);
            String title = context.getString(R.string.title_settings_dialog);
            String positiveText = context.getString(android.R.string.ok);
            String negativeText = context.getString(android.R.string.cancel);
            // The settings screen reports back with DEFAULT_SETTINGS_REQ_CODE, which
            // onActivityResult does not match against 22, so returning from settings does not
            // reload the list.
            new AppSettingsDialog.Builder(this).setThemeResId(-1).setRationale(rationale).setTitle(title)
                    .setPositiveButton(positiveText).setNegativeButton(negativeText).setRequestCode(AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE)
                    .setOpenInNewTask(false).build().show();
        }
    }
}

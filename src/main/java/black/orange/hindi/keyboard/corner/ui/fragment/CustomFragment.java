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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.bean.Theme;
import black.orange.hindi.keyboard.corner.ui.activity.CreateThemeActivity;
import black.orange.hindi.keyboard.corner.ui.adapter.ThemeListAdapter;

import app.data.ThemeStore;
import app.ui.fragment.listener.CustomFragmentListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.m.b.m;
import c.s.b.k;
import c.w.a;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import f.c.b.b.a.e_2;
import f.c.b.b.a.f_2;
import f.c.b.b.a.h_2;

import java.util.ArrayList;
import java.util.List;

public class CustomFragment extends m implements ThemeListAdapter.ItemListener, j.a.a.c_2 {

    public ThemeStore themeManager;
    public ThemeListAdapter themeAdapter;

    @BindView
    public ImageView btn_delete;

    @BindView
    public ImageView iv_noTheme;

    @BindView
    public RecyclerView rv_theme;

    @BindView
    public FloatingActionButton fab_create;

    public h_2 adView;
    public FrameLayout adContainer;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_custom, container, false);

        ButterKnife.a(this, v);

        a.i(j(), new CustomFragmentListener(this));

        adContainer = v.findViewById(R.id.ad_view_container);
        adView = new h_2(j());
        adView.setAdUnitId(D(R.string.google_banner_id));
        adContainer.addView(adView);
        e_2.a builder = new e_2.a();
        e_2 adRequest = new e_2(builder);

        Display display = f().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The banner width is the screen width in dp, so a 1080 px screen at density 3.0 asks for
        // a 360 dp wide adaptive banner.
        int adWidth = (int) (widthPixels / density);
        f_2 adSize = f_2.a(j(), adWidth);
        adView.setAdSize(adSize);
        adView.a(adRequest);

        this.iv_noTheme.setVisibility(View.GONE);

        c.r.a.a.a(j()).b(tabChangeReceiver, new IntentFilter("ChangeTab"));

        themeManager = new ThemeStore(j());
        themeAdapter = new ThemeListAdapter(j(), themeManager.getThemes(), this, false);
        rv_theme.setLayoutManager(new GridLayoutManager(j(), 1));
        rv_theme.setItemAnimator(new k());
        rv_theme.setAdapter(themeAdapter);

        if (themeManager.getThemes().size() != 0) {
            btn_delete.setVisibility(View.VISIBLE);
            iv_noTheme.setVisibility(View.GONE);
        } else {
            iv_noTheme.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.GONE);
        }

        fab_create.setOnClickListener(view -> checkPermission());

        // Toggles edit mode; leaving edit mode deletes the selected themes
        btn_delete.setOnClickListener(view -> {
            // This refresh runs before the branch, so the list redraws even when nothing else
            // changes.
            themeAdapter.a.b();
            // In edit mode a second tap deletes every selected theme and then leaves edit mode;
            // outside it the tap only enters edit mode.
            if (themeAdapter.editMode) {
                SharedPreferences prefs = j().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
                // Selected themes are gathered first so deleting them does not shift the indexes
                // of the loop over the adapter list.
                List<Theme> selected = new ArrayList<>();
                for (int i = 0; i < themeAdapter.themeList.size(); i++) {
                    if (themeAdapter.themeList.get(i).isSelected()) {
                        selected.add(themeAdapter.themeList.get(i));
                    }
                }
                for (int i = 0; i < selected.size(); i++) {
                    // A theme counts as applied when its id equals the stored bgSetNo; 0 is also
                    // written back below as the value for no custom theme.
                    if (prefs.getInt("bgSetNo", 0) == selected.get(i).getThemeId()) {
                        // The applied theme is removed, so fall back to the default key look
                        themeManager.deleteTheme(selected.get(i));
                        // Each key is written with its own apply, so the reset is not one atomic
                        // edit and a reader may briefly see a mix of old and new values.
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

                // The delete button shows only while at least one theme exists; otherwise the
                // empty-state image takes its place.
                if (themeManager.getThemes().size() != 0) {
                    btn_delete.setVisibility(View.VISIBLE);
                    iv_noTheme.setVisibility(View.GONE);
                } else {
                    iv_noTheme.setVisibility(View.VISIBLE);
                    btn_delete.setVisibility(View.GONE);
                }

                // The adapter keeps its own list, so it is refilled from the store after deletion
                // instead of being replaced.
                List<Theme> themes = themeManager.getThemes();
                themeAdapter.themeList.clear();
                themeAdapter.themeList.addAll(themes);
                themeAdapter.a.b();
                themeAdapter.editMode = false;
            } else {
                List<Theme> themes = themeManager.getThemes();
                themeAdapter.themeList.clear();
                themeAdapter.themeList.addAll(themes);
                themeAdapter.a.b();
                themeAdapter.editMode = true;
            }
            themeAdapter.a.b();
            themeAdapter.a.b();
        });
        return v;
    }

    /**
     * Listens for the ChangeTab local broadcast and, when the tab really changed, redraws the list
     * and jumps back to the top.
     */
    public BroadcastReceiver tabChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("isTabChanged", false)) {
                // Both checks guard against a broadcast arriving before the views and adapter are
                // set up.
                if (themeAdapter != null) {
                    themeAdapter.a.b();
                }
                if (rv_theme != null) {
                    rv_theme.i0(0);
                }
            }

        }
    };

    @Override
    public void S() {
        // Marks the base lifecycle call as done
        N = true;
        // Unregisters the receiver that was registered with the same local broadcast manager when
        // the view was created.
        c.r.a.a.a(j()).d(tabChangeReceiver);
    }

    /**
     * Request code 259 ties this method to the permission request made below, so it can run again
     * once access is granted.
     */
    @j.a.a.a(259)
    private void checkPermission() {
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (f.f.a.a.g(j(), perms)) {
            Intent intent = new Intent(j(), CreateThemeActivity.class);
            // Request code 22 is matched in J to refresh the list when the create screen returns
            // RESULT_OK.
            A0(intent, 22);
        } else {
            j.a.a.j.e_2<m> helper = j.a.a.j.e_2.d(this);
            String positiveText = helper.b().getString(android.R.string.ok);
            String negativeText = helper.b().getString(android.R.string.cancel);
            f.f.a.a.j(new j.a.a.e_2(helper, perms, 259,
                    "This app may not work correctly without the requested permission.!",
                    positiveText, negativeText, -1, null));
        }
    }

    @Override
    public void J(int requestCode, int resultCode, Intent data) {
        super.J(requestCode, resultCode, data);
        // Only a successful return from the create screen reloads the themes; a cancelled one
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 22) {
            if (themeManager.getThemes().size() != 0) {
                btn_delete.setVisibility(View.VISIBLE);
                iv_noTheme.setVisibility(View.GONE);
            } else {
                iv_noTheme.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.GONE);
            }
            List<Theme> themes = themeManager.getThemes();
            themeAdapter.themeList.clear();
            themeAdapter.themeList.addAll(themes);
            themeAdapter.a.b();
        }
    }

    @Override
    public void l(int requestCode, List<String> perms) {
        // Retrying after a grant opens the create screen if both permissions are now held.
        checkPermission();
    }

    @Override
    public void g(int requestCode, List<String> perms) {
        checkPermission();
        // This checks whether any denied permission was refused for good, in which case a normal
        // request would no longer show a dialog.
        if (j.a.a.j.e_2.d(this).g(perms)) {
            // Permission permanently denied: offer the app settings screen
            Context context = j();
            String rationale = TextUtils.isEmpty(null)
                    ? context.getString(R.string.rationale_ask_again) : null;
            String title = TextUtils.isEmpty(null)
                    ? context.getString(R.string.title_settings_dialog) : null;
            String positiveText = TextUtils.isEmpty(null) ? context.getString(android.R.string.ok) : null;
            String negativeText = TextUtils.isEmpty(null) ? context.getString(android.R.string.cancel) : null;
            // Request code 16061 identifies the return from the settings screen.
            new j.a.a.b_2(this, -1, rationale, title, positiveText, negativeText, 16061, 0, null).c();
        }
    }
}

/*
 * Hosts the settings screens as four pages in a ViewPager, driven by a bubble bottom navigation
 * bar. The two stay in step both ways: picking a navigation item sets the pager's page, and each
 * page selection updates the active item. Each selection also sends a local "ChangeTab" broadcast
 * and hides the soft keyboard on every page but the first. Back opens a dialog that can't be
 * cancelled and offers exit, stay, or rating the app in the store.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import app.keyboard.settings.click.TabPagerAdapter;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.fragment.CustomFragment;
import black.orange.hindi.keyboard.corner.ui.fragment.PreviewFragment;
import black.orange.hindi.keyboard.corner.ui.fragment.SettingFragment;
import black.orange.hindi.keyboard.corner.ui.fragment.ThemeFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;

public class SettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // List order fixes the page positions: 0 preview, 1 theme, 2 custom, 3 setting. The
        // navigation items are matched to them by index in both listeners.
        ArrayList fragments = new ArrayList<>();
        fragments.add(new PreviewFragment());
        fragments.add(new ThemeFragment());
        fragments.add(new CustomFragment());
        fragments.add(new SettingFragment());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragments, getSupportFragmentManager());
        BubbleNavigationLinearView navigationLinearView =
                findViewById(R.id.bottom_navigation_view_linear);
        // The navigation labels use a font loaded from the app's assets folder.
        navigationLinearView.setTypeface(Typeface.createFromAsset(getAssets(), "rubik.ttf"));

        // Get the ViewPager and set it up with the pager adapter and a page change listener
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Runs for swipes and for navigation taps alike, since setCurrentItem in the
            // navigation listener also selects a page.
            @Override
            public void onPageSelected(int position) {
                // Update the BubbleNavigationLinearView when a new page is selected
                navigationLinearView.setCurrentActiveItem(position);
                // Create an Intent and broadcast it to indicate that the selected tab has changed
                Intent intent = new Intent("ChangeTab");
                intent.putExtra("isTabChanged", true);
                // Local receivers registered for "ChangeTab" learn of the switch; the extra sent
                // here is true.
                LocalBroadcastManager.getInstance(SettingActivity.this).sendBroadcast(intent);

                // Hide the keyboard if it's not the first tab
                if (position != 0) {
                    // Page 0 is left alone, so a keyboard open there stays; moving to pages 1 to 3
                    // hides it.
                    hideKeyboard(SettingActivity.this);
                }
            }
        };
        // Register the page change listener with the ViewPager
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Set a listener for when the navigation changes in the BubbleNavigationLinearView
        navigationLinearView.setNavigationChangeListener(new BubbleNavigationChangeListener() {
            @Override
            public void onNavigationChanged(View view, int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Static, so any activity can call it. It asks the input method manager to hide the soft input
     * for the focused window, with no hide flags.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps can't close the dialog, so the user must pick one of its three
        // buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialg_box);
        dialog.findViewById(R.id.yes_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.no_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme opens the store app. If nothing handles it, the
                // ActivityNotFoundException catch opens the store's web page for the same package
                // name instead.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

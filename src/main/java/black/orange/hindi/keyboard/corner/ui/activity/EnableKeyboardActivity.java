/*
 * Prompts the user to enable the keyboard in the system input-method settings, and meanwhile shows
 * an adaptive banner ad and a looping bounce on the enable button. Tapping the button opens the
 * settings screen for a result under request code 0. When the user returns, onActivityResult asks
 * KeyboardUtils whether the keyboard is now enabled. If it is, it moves on to MainActivity and
 * finishes; if not, the screen stays so the user can try again.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import app.keyboard.theme.DampedOscillationInterpolator;
import app.ui.handlers.EnableKeyboardAdListener;
import app.util.KeyboardUtils;

import black.orange.hindi.keyboard.corner.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


public class EnableKeyboardActivity extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_keyboard);
        KeyboardUtils.initializeAds(this, new EnableKeyboardAdListener(this));
        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.google_banner_id));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The adaptive banner size takes a width in dp, so the pixel width is divided by density.
        // For example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // Both the ad unit and the size are set before loadAd, which needs them.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        findViewById(R.id.enable_keyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 0 is the value onActivityResult matches before rechecking the
                // keyboard state.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);

            }
        });

        animateEnableButton();
    }


    /**
     * Each call loads a fresh bounce animation, and the end listener calls this method again, so
     * the button keeps bouncing while the activity lives.
     */
    public void animateEnableButton() {
        Animation bounceAnimation = AnimationUtils.loadAnimation(EnableKeyboardActivity.this, R.anim.bounce);
        bounceAnimation.setDuration(1000);
        DampedOscillationInterpolator dampedOscillationInterpolator = new DampedOscillationInterpolator(5, 2);
        bounceAnimation.setInterpolator(dampedOscillationInterpolator);
        findViewById(R.id.enable_keyboard).startAnimation(bounceAnimation);
        // Add a listener to restart the animation when it completes
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateEnableButton();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not consulted; the enabled state is read from KeyboardUtils instead.
        if (requestCode == 0) {
            InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                boolean enabled = KeyboardUtils.isKeyboardEnabled(this);
                if (enabled) {
                    // Finishing removes this screen, so Back from MainActivity does not come here.
                    startActivity(new Intent(EnableKeyboardActivity.this, MainActivity.class));
                    finish();
                }
            }

        }
    }


}

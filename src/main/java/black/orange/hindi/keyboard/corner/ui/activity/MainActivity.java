/*
 * Guides the user from an enabled keyboard to making it the default one. onCreate binds the switch
 * button, starts a native ad load and an interstitial load, and starts a looping bounce on the
 * button. Tapping the button opens the system input-method picker, but only when the keyboard is
 * enabled. InputMethodChangeReceiver is registered in onResume and unregistered in onPause. Once
 * the change makes this keyboard the default, it opens SettingActivity, shows the interstitial if
 * one is held, and finishes.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.keyboard.theme.DampedOscillationInterpolator;
import app.ui.handlers.MainAdListener;
import app.ui.handlers.MainAdLoader;
import app.ui.handlers.MainAdLoaderListener;
import app.keyboard.theme.core.base.ui.handlers.NativeAdListener;
import app.util.KeyboardUtils;

import black.orange.hindi.keyboard.corner.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;

import f.c.b.b.e.a.ao;
import f.c.b.b.e.a.em;
import f.c.b.b.e.a.en;
import f.c.b.b.e.a.gq;
import f.c.b.b.e.a.hn;
import f.c.b.b.e.a.hq;
import f.c.b.b.e.a.jn;
import f.c.b.b.e.a.lm;
import f.c.b.b.e.a.pt;
import f.c.b.b.e.a.q10;
import f.c.b.b.e.a.t40;
import f.c.b.b.e.a.tp;
import f.c.b.b.e.a.tq;
import f.c.b.b.e.a.up;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate through MainActivity_ViewBinding, and null before
     * that call.
     */
    @BindView(R.id.change_default_keyboard)
    public ImageButton change_default_keyboard;
    /**
     * Created once in onCreate and reused for every register and unregister across resume and
     * pause.
     */
    public InputMethodChangeReceiver inputMethodReceiver;
    public CardView nativeAdCardView;
    public LinearLayout nativeAdContainer;

    /**
     * Nothing in this class assigns this field, so the receiver shows an interstitial only if one
     * has been stored on it.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding has to come before change_default_keyboard gets its click listener and animation
        // later in onCreate.
        ButterKnife.bind(this, getWindow().getDecorView());

        nativeAdCardView = findViewById(R.id.cv_native_ad);
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Build the native ad loader
        String nativeAdUnitId = getString(R.string.google_native_id);
        Preconditions.checkNotNull(this, "context cannot be null");
        hn clientApi = jn.f.b;
        q10 adapterCreator = new q10();
        ao adLoaderBuilder = new en(clientApi, this, nativeAdUnitId, adapterCreator).d(this, false);
        NativeAdListener nativeAdListener = new NativeAdListener(MainActivity.this);
        // Each builder step has its own RemoteException catch that only logs, so one failed step
        // does not stop the rest of the setup.
        try {
            adLoaderBuilder.N2(new t40(nativeAdListener));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.Y3("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Native video ads are requested to start with sound instead of muted.
        videoOptionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            adLoaderBuilder.W2(new pt(4, false, -1, false, 1, new tq(videoOptions), false, 0));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.Y3("Failed to specify native ad options", e);
        }
        MainAdLoaderListener adListener = new MainAdLoaderListener(MainActivity.this);
        try {
            adLoaderBuilder.e1(new em(adListener));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.Y3("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // Both the try and the catch assign adLoader, so the load call below always has a
            // loader to use.
            adLoader = new AdLoader(this, adLoaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.E3("Failed to build AdLoader.", e);
            hq stubBuilder = new hq();
            adLoader = new AdLoader(this, new gq(stubBuilder), lm.a);
        }
        tp requestBuilder = new tp();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        up nativeAdRequest = new up(requestBuilder);
        try {
            // Starts the native ad load; on a RemoteException the failure is logged and the screen
            // carries on without a native ad.
            adLoader.c.V(adLoader.a.a(adLoader.b, nativeAdRequest));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.E3("Failed to load ad.", e);
        }

        // The interstitial uses its own listener and loader. runOnUiThread runs MainAdLoader at
        // once, because onCreate already runs on the UI thread.
        KeyboardUtils.initializeAds(this, new MainAdListener(this));
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        runOnUiThread(new MainAdLoader(MainActivity.this, adRequest));
        change_default_keyboard.setOnClickListener(this);
        inputMethodReceiver = new MainActivity.InputMethodChangeReceiver();
        animateDefaultKeyboardButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        // The receiver notices when the user picks a different input method in the picker; it is
        // registered on each resume since onPause unregisters it.
        registerReceiver(inputMethodReceiver, filter);
    }

    /**
     * Same looping pattern as the enable screen: the end listener calls this method again, which
     * loads a new animation each time.
     */
    public void animateDefaultKeyboardButton() {
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        bounceAnimation.setDuration(1000);
        DampedOscillationInterpolator dampedOscillationInterpolator = new DampedOscillationInterpolator(5, 2);
        bounceAnimation.setInterpolator(dampedOscillationInterpolator);
        change_default_keyboard.startAnimation(bounceAnimation);
        // Add a listener to restart the animation when it completes
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateDefaultKeyboardButton();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // If the keyboard is not enabled, the tap does nothing.
        if (v.getId() == R.id.change_default_keyboard) {
            final InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                boolean enabled = KeyboardUtils.isKeyboardEnabled(this);
                if (enabled) {
                    imeManager.showInputMethodPicker();
                }

            }
        }
    }

    /**
     * Declared as an inner class so it can start activities and call finish on the enclosing
     * MainActivity.
     */
    public class InputMethodChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter already limits deliveries to this action; the check also guards against a
            // null action.
            if (action != null && action.equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                boolean enable = KeyboardUtils.isDefaultKeyboard(context);
                if (enable) {
                    // SettingActivity is started first, then the interstitial is shown from this
                    // activity if one is set, and only then does this activity finish.
                    context.startActivity(new Intent(MainActivity.this, SettingActivity.class));
                    if (interstitialAd != null) {
                        interstitialAd.show(MainActivity.this);
                    }
                    finish();
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has normally unregistered the receiver already, so a second unregister here
        // throws IllegalArgumentException, which is caught and printed.
        try {
            if (inputMethodReceiver != null) {
                unregisterReceiver(inputMethodReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // onResume registers the receiver again.
        try {
            if (inputMethodReceiver != null) {
                unregisterReceiver(inputMethodReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}

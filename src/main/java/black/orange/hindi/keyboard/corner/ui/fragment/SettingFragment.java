/*
 * Settings screen for key sound, vibration and key preview, all stored in the KeyboardPrefKey
 * shared preferences that CustomFragment also writes. On creation it builds and starts a native ad
 * load, then copies each saved value into its switch or slider. It also installs listeners that
 * write every change straight back to those preferences. A sound or vibrate slider is enabled only
 * while its switch is on, and releasing a slider plays a sample at the new level before saving it.
 * Two rows open the store listing and the terms screen.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.fragment.listener.NativeAdListener;
import app.ui.fragment.listener.SettingFragmentAdLoaderListener;
import app.ui.fragment.listener.SettingFragmentListener;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.ui.activity.TermsAndCondition;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.KeyboardUtils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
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

public class SettingFragment extends Fragment {

    @BindView(R.id.switch_sound)
    public SwitchMaterial switch_sound;

    @BindView(R.id.switch_vibrate)
    public SwitchMaterial switch_vibrate;

    @BindView(R.id.switch_preview)
    public SwitchMaterial switch_preview;

    @BindView(R.id.seekbar_sound)
    public IndicatorSeekBar seekbar_sound;

    @BindView(R.id.seekbar_vibrate)
    public IndicatorSeekBar seekbar_vibrate;

    @BindView(R.id.rate_lay)
    public RelativeLayout rate_lay;

    @BindView(R.id.privacy_lay)
    public RelativeLayout privacy_lay;

    /**
     * Looked up by id rather than bound, and passed to no other code in this fragment.
     */
    public CardView nativeAdCard;
    public LinearLayout nativeAdContainer;

    public SharedPreferences prefs;
    /**
     * Loaded from prefs with 100 as the default when no value has been saved yet.
     */
    public int vibrateLevel, soundLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting, container, false);

        ButterKnife.bind(this, view);

        nativeAdCard = view.findViewById(R.id.cv_native_ad);
        nativeAdContainer = view.findViewById(R.id.native_ad_container);

        KeyboardUtils.initializeAds(getActivity(), new SettingFragmentListener(this));

        FragmentActivity activity = getActivity();
        String adUnitId = getString(R.string.google_native_id);
        // Throws with this message if the fragment is not attached to an activity, before any ad
        // setup begins.
        Preconditions.checkNotNull(activity, "context cannot be null");
        hn clientFactory = jn.f.b;
        q10 adapterCreator = new q10();
        // Each step after this is wrapped so that a RemoteException is logged and skipped, and the
        // screen still builds without the ad.
        ao loaderBuilder = new en(clientFactory, activity, adUnitId, adapterCreator).d(activity, false);

        NativeAdListener nativeAdListener = new NativeAdListener(this);

        try {
            loaderBuilder.N2(new t40(nativeAdListener));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.Y3("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder builder = new VideoOptions.Builder();
        // Video in the native ad starts with sound on.
        builder.startMuted = false;
        VideoOptions adOptions = new VideoOptions(builder);

        try {
            loaderBuilder.W2(new pt(4, false, -1, false, 1,
                    new tq(adOptions), false, 0));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.Y3("Failed to specify native ad options", e);
        }

        SettingFragmentAdLoaderListener adListener = new SettingFragmentAdLoaderListener(this);

        try {
            loaderBuilder.e1(new em(adListener));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.Y3("Failed to set AdListener.", e);
        }

        AdLoader adLoader;

        // If building fails, a loader is still made around an empty one, so the load call below
        // has an object to use.
        try {
            adLoader = new AdLoader(activity, loaderBuilder.b(), lm.a);
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.E3("Failed to build AdLoader.", e);
            hq emptyLoader = new hq();
            adLoader = new AdLoader(activity, new gq(emptyLoader), lm.a);
        }
        tp requestBuilder = new tp();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        up adRequest = new up(requestBuilder);

        try {
            // Starts the ad load; the native ad listener registered above receives the result.
            adLoader.c.V(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            f.c.b.b.a.v.a.E3("Failed to load ad.", e);
        }

        // Same preference file and key style that CustomFragment writes theme values into.
        prefs = getContext().getSharedPreferences("KeyboardPrefKey", Context.MODE_PRIVATE);
        switch_sound.setChecked(prefs.getBoolean("soundKey", false));
        switch_vibrate.setChecked(prefs.getBoolean("vibrateKey", false));
        switch_preview.setChecked(prefs.getBoolean("previewKey", false));
        vibrateLevel = prefs.getInt("vibrateVal", 100);
        soundLevel = prefs.getInt("soundVal", 100);
        seekbar_sound.setProgress(soundLevel);
        seekbar_vibrate.setProgress(vibrateLevel);

        // Matches each slider's enabled state to its saved switch before the listeners are set, so
        // loading saved values writes nothing back.
        if (switch_sound.isChecked())
            seekbar_sound.setEnabled(true);
        else
            seekbar_sound.setEnabled(false);

        if (switch_vibrate.isChecked())
            seekbar_vibrate.setEnabled(true);
        else
            seekbar_vibrate.setEnabled(false);

        // Changing the switch saves at once; the slider's saved level is kept whether the switch
        // is on or off.
        switch_sound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                seekbar_sound.setEnabled(true);
            else
                seekbar_sound.setEnabled(false);
            prefs.edit().putBoolean("soundKey", isChecked).apply();
        });

        switch_vibrate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                seekbar_vibrate.setEnabled(true);
            else
                seekbar_vibrate.setEnabled(false);
            prefs.edit().putBoolean("vibrateKey", isChecked).apply();
        });

        switch_preview.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The preview setting has no slider and is only saved here.
            prefs.edit().putBoolean("previewKey", isChecked).apply();
        });

        seekbar_sound.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Play a key click at the chosen volume as a sample
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audio != null) {
                    // Progress is scaled to a volume fraction; with the slider at 60, the click
                    // plays at volume 0.6.
                    audio.playSoundEffect(AudioManager.FX_KEY_CLICK, seekBar.getProgressFloat() / 100);
                }
                // Saved only when the touch ends; onSeeking does nothing, so dragging alone writes
                // no value.
                prefs.edit().putInt("soundVal", seekBar.getProgress()).apply();
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

            }
        });

        seekbar_vibrate.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) {
                    // The slider value is used as a duration in milliseconds, so at 50 the device
                    // vibrates for 50 ms.
                    v.vibrate(seekBar.getProgress());
                }
                prefs.edit().putInt("vibrateVal", seekBar.getProgress()).apply();
            }

            @Override
            public void onSeeking(SeekParams seekParams) {

            }
        });

        rate_lay.setOnClickListener(v -> {
            // Tries the market: scheme first, which needs a store app to handle it.
            final Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // Falls back to the web listing when no activity can handle the market URI.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
            }
        });

        privacy_lay.setOnClickListener(v -> {
            // Opens the app's TermsAndCondition screen.
            startActivity(new Intent(getContext(), TermsAndCondition.class));
        });

        return view;
    }
}

/*
 * Lets the user build a custom keyboard theme on a live preview and save it. onCreate binds the
 * preview keys, sets up banner and interstitial ads, and wires three color sliders, a
 * key-background list and an alpha seek bar. The listeners write into shared fields (keyBgColor,
 * textColor, bgAlpha, pngBg, the key drawable ids, bgBitmap) and restyle the preview at once. A
 * gallery pick goes through uCrop, and the cropped file becomes the preview background. Saving
 * snapshots both background frames to files, inserts the fields as a row in themeTable, copies
 * them into the KeyboardPrefKey preferences and finishes the activity.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;
import black.orange.hindi.keyboard.corner.bean.Theme;
import black.orange.hindi.keyboard.corner.ui.adapter.KeyBackgroundListAdapter;
import app.keyboard.theme.KeyboardResources;
import app.theme.storage.ThemeStore;
import app.ui.handlers.CreateThemeAdLoader;
import app.util.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.yalantis.ucrop.UCropActivity;


import java.io.File;
import java.io.FileOutputStream;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Acts as its own click listener for the gallery and save views. It is also the ItemListener
 * passed to KeyBackgroundListAdapter, whose callback here is onVisibilityChanged.
 */
public class CreateThemeActivity extends AppCompatActivity implements View.OnClickListener, KeyBackgroundListAdapter.ItemListener {


    @BindView(R.id.rl_keyBGColor)
    public RelativeLayout rl_keyBGColor;
    @BindView(R.id.btn_a)
    public Button btn_a;
    @BindView(R.id.btn_b)
    public Button btn_b;
    @BindView(R.id.btn_c)
    public Button btn_c;
    @BindView(R.id.btn_d)
    public Button btn_d;
    @BindView(R.id.btn_e)
    public Button btn_e;
    @BindView(R.id.btn_f)
    public Button btn_f;
    @BindView(R.id.btn_g)
    public Button btn_g;
    @BindView(R.id.btn_h)
    public Button btn_h;
    @BindView(R.id.btn_i)
    public Button btn_i;
    @BindView(R.id.btn_j)
    public Button btn_j;
    @BindView(R.id.btn_k)
    public Button btn_k;
    @BindView(R.id.btn_l)
    public Button btn_l;
    @BindView(R.id.btn_m)
    public Button btn_m;
    @BindView(R.id.btn_n)
    public Button btn_n;
    @BindView(R.id.btn_o)
    public Button btn_o;
    @BindView(R.id.btn_p)
    public Button btn_p;
    @BindView(R.id.btn_q)
    public Button btn_q;
    @BindView(R.id.btn_r)
    public Button btn_r;
    @BindView(R.id.btn_s)
    public Button btn_s;
    @BindView(R.id.btn_t)
    public Button btn_t;
    @BindView(R.id.btn_u)
    public Button btn_u;
    @BindView(R.id.btn_v)
    public Button btn_v;
    @BindView(R.id.btn_w)
    public Button btn_w;
    @BindView(R.id.btn_x)
    public Button btn_x;
    @BindView(R.id.btn_y)
    public Button btn_y;
    @BindView(R.id.btn_z)
    public Button btn_z;
    @BindView(R.id.btn_123)
    public Button btn_123;
    @BindView(R.id.btn_comma)
    public Button btn_comma;
    @BindView(R.id.btn_dot)
    public Button btn_dot;

    @BindView(R.id.iv_backspace)
    public ImageButton iv_backspace;
    /**
     * Key drawable ids saved with the theme. All three start at key_bg1, and onVisibilityChanged
     * only ever sets them together, so they stay equal.
     */
    public int keyBgRes = R.drawable.key_bg1;
    public int keyBgPopupRes = R.drawable.key_bg1;
    public int keyBgPressRes = R.drawable.key_bg1;
    @BindView(R.id.iv_capslock)
    public ImageButton iv_capslock;
    @BindView(R.id.iv_spacebar)
    public ImageButton iv_spacebar;
    @BindView(R.id.iv_language)
    public ImageButton iv_language;
    @BindView(R.id.iv_enter)
    public ImageButton iv_enter;
    @BindView(R.id.iv_emoji)
    public ImageButton iv_emoji;
    @BindView(R.id.iv_save)
    public ImageView iv_save;

    /**
     * Cropped gallery image behind the preview, or null. While it is non-null, the background
     * color slider has no effect and tapping rl_bg offers to remove it.
     */
    public Bitmap bgBitmap;
    public int keyBgColor;
    public int textColor;
    /**
     * Alpha from 0 to 255 for every key background. The seek bar keeps it in that range, and it is
     * reapplied to each new drawable whenever key backgrounds are replaced.
     */
    public int bgAlpha = 255;
    /**
     * Zero selects tint mode: the key-color slider tints the key backgrounds, and a list pick only
     * records its id. A nonzero value selects the else branches that swap drawables; it is saved
     * as ThemeKeyBgPng and as the isKeyBgPng flag.
     */
    public int pngBg = 0;
    public int defaultColor = Color.BLACK;
    /**
     * Mode-key and space-key drawable ids saved with the theme. In tint mode, onVisibilityChanged
     * sets them to the same id as keyBgRes.
     */
    public int keyModeRes = R.drawable.key_mode1;
    public int keyModePressRes = R.drawable.key_mode1;
    public int keySpaceRes = R.drawable.key_space1;
    public int keySpacePressRes = R.drawable.key_space1;

    @BindView(R.id.iv_bg)
    public ImageView iv_bg;

    @BindView(R.id.fm_bg)
    public FrameLayout fm_bg;

    @BindView(R.id.fm_bg_keyboard)
    public FrameLayout fm_bg_keyboard;

    @BindView(R.id.rl_gallery)
    public RelativeLayout rl_gallery;

    @BindView(R.id.rl_bg)
    public RelativeLayout rl_bg;

    @BindView(R.id.colorSlider)
    public ColorSeekBar colorSlider;

    @BindView(R.id.colorSliderText)
    public ColorSeekBar colorSliderText;

    @BindView(R.id.colorSliderKeyBg)
    public ColorSeekBar colorSliderKeyBg;

    @BindView(R.id.rv_keyBg)
    public RecyclerView rv_keyBg;

    @BindView(R.id.seekBarKeyBgAlpha)
    public SeekBar seekBarKeyBgAlpha;

    public KeyBackgroundListAdapter keyBackgroundAdapter;

    /**
     * Filled in onCreate after binding. Every styling listener loops over these two arrays, so a
     * key added to the layout is only styled if it is also added here.
     */
    public Button[] keyButtons;
    public ImageButton[] keyImageButtons;

    public SharedPreferences keyboardPrefs;

    /**
     * No method in this class assigns it. CreateThemeAdLoader receives the activity, and the save
     * branch shows the ad only when this field is non-null.
     */
    public InterstitialAd interstitialAd;

    public AdView adView;
    public FrameLayout adContainer;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_theme);
        // Must run before the key arrays are built below. ButterKnife fills the @BindView fields
        // here, and the arrays copy whatever the fields hold at that moment.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // The completion callback is empty, so the ad loads below do not wait for SDK setup to
        // finish.
        KeyboardUtils.initializeAds(this, initializationStatus -> {
        });

        // Banner ad container
        adContainer = findViewById(R.id.ad_view_container);
        //For Banner ads
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.google_banner_id));
        adContainer.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = new AdRequest(builder);

        // getAdSize sizes an anchored adaptive banner to the screen width in dp.
        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        //For Interstitial ads
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();

        AdRequest interstitialRequest = new AdRequest(interstitialRequestBuilder);
        // runOnUiThread runs the loader immediately, because onCreate already runs on the UI
        // thread.
        runOnUiThread(new CreateThemeAdLoader(this, interstitialRequest));


        // Holds 29 text keys: 26 letters plus 123, comma and dot. btn_123 is matched by reference
        // in the loops, so its position in the array does not matter.
        keyButtons = new Button[]{btn_a, btn_b, btn_c, btn_d, btn_e, btn_f, btn_g, btn_h, btn_i, btn_j,
                btn_k, btn_l, btn_m, btn_n, btn_o, btn_p, btn_q, btn_r, btn_s, btn_t,
                btn_u, btn_v, btn_w, btn_x, btn_y, btn_z, btn_123, btn_comma, btn_dot};

        // Six icon keys. Text color reaches them through setColorFilter instead of setTextColor.
        keyImageButtons = new ImageButton[]{iv_backspace, iv_capslock, iv_emoji, iv_enter, iv_language, iv_spacebar};
        keyboardPrefs = getSharedPreferences("KeyboardPrefKey", MODE_PRIVATE);
        rl_gallery.setOnClickListener(this);
        iv_save.setOnClickListener(this);

        // The adapter gets KeyboardResources.keyBackgroundIds and this activity as its listener,
        // so a tapped item reaches onVisibilityChanged with a drawable id.
        keyBackgroundAdapter = new KeyBackgroundListAdapter(this, KeyboardResources.keyBackgroundIds, this);
        // 0 is LinearLayoutManager.HORIZONTAL, so the background choices scroll sideways and are
        // not reversed.
        rv_keyBg.setLayoutManager(new LinearLayoutManager(this, 0, false));
        rv_keyBg.setItemAnimator(new DefaultItemAnimator());
        rv_keyBg.setAdapter(keyBackgroundAdapter);

        // Each slider's positions run from 0 to 100. The starting positions 0, 100 and 1 set the
        // initial background, text and key-tint colors.
        colorSlider.setMaxPosition(100);
        colorSliderText.setMaxPosition(100);
        colorSliderKeyBg.setMaxPosition(100);
        colorSlider.setColorBarPosition(0);
        colorSliderText.setColorBarPosition(100);
        colorSliderKeyBg.setColorBarPosition(1);
        // btn_123 gets the first mode-key drawable and every other text key gets keyBgRes. Each
        // key then gets the starting alpha of 255.
        for (int i = 0; i < keyButtons.length; i++) {
            if (keyButtons[i] == btn_123) {
                btn_123.invalidate();
                btn_123.setBackground(getResources().getDrawable(KeyboardResources.keyModeIds[0]));
            } else {
                keyButtons[i].setBackground(getResources().getDrawable(keyBgRes));
            }
            keyButtons[i].getBackground().setAlpha(bgAlpha);
        }
        // The spacebar takes the first space drawable, and the other five icon keys take the first
        // mode drawable.
        for (int i = 0; i < keyImageButtons.length; i++) {
            if (keyImageButtons[i] == iv_spacebar) {
                iv_spacebar.setBackground(getResources().getDrawable(KeyboardResources.keySpaceIds[0]));
            } else {
                keyImageButtons[i].setBackground(getResources().getDrawable(KeyboardResources.keyModeIds[0]));
            }
            keyImageButtons[i].getBackground().setAlpha(bgAlpha);
        }

        // Does nothing until a gallery image is set. After that it asks for confirmation, and
        // ThemeResetListener does the clearing.
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bgBitmap != null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(CreateThemeActivity.this);
                    alertDialog.setMessage("Do you want to remove image?");
                    alertDialog.setCancelable(true);

                    alertDialog.setPositiveButton("Yes", new ThemeResetListener());

                    alertDialog.setNegativeButton("No", (dialog, which) -> dialog.dismiss());

                    alertDialog.create().show();
                }
            }
        });

        colorSlider.setOnColorChangeListener(new ThemeColorChangeListener());

        colorSliderText.setOnColorChangeListener(new ThemeButtonColorListener());

        colorSliderKeyBg.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @SuppressLint("NewApi")
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                // The color is stored even when it is not applied, so the drawable-mode branch of
                // onVisibilityChanged and the save can still use it. In tint mode every key
                // background is tinted; otherwise tints are cleared so the drawables show their
                // own colors.
                keyBgColor = color;
                if (pngBg == 0) {

                    for (Button btn : keyButtons) {
                        btn.setBackgroundTintList(ColorStateList.valueOf(color));
                    }

                    for (ImageButton imgBtn : keyImageButtons) {
                        imgBtn.setBackgroundTintList(ColorStateList.valueOf(color));
                    }
                } else {

                    for (Button btn : keyButtons) {
                        btn.setBackgroundTintList(null);
                    }

                    for (ImageButton imgBtn : keyImageButtons) {
                        imgBtn.setBackgroundTintList(null);
                    }
                }
            }
        });

        // The range 0 to 255 matches Drawable.setAlpha, so progress is passed straight through.
        // For example, 128 makes key backgrounds roughly half transparent.
        seekBarKeyBgAlpha.setMax(255);
        seekBarKeyBgAlpha.setProgress(255);
        seekBarKeyBgAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // getBackground returns the live drawable, so the preview changes at once. bgAlpha
                // keeps the value for later drawable swaps and for saving.
                bgAlpha = i;
                for (Button btn : keyButtons) {
                    btn.getBackground().setAlpha(i);
                }
                for (ImageButton imgBtn : keyImageButtons) {
                    imgBtn.getBackground().setAlpha(i);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * In tint mode the picked id goes into all seven saved key drawable slots and tints are
     * cleared. The preview drawables themselves are not swapped in this branch.
     */
    @Override
    public void onVisibilityChanged(boolean showStatus, int itemResId) {

        if (pngBg == 0) {
            keyBgRes = itemResId;
            keyBgPopupRes = itemResId;
            keyBgPressRes = itemResId;
            keyModeRes = itemResId;
            keyModePressRes = itemResId;
            keySpaceRes = itemResId;
            keySpacePressRes = itemResId;

            for (Button btn : keyButtons) {
                btn.setBackgroundTintList(null);
            }

            for (ImageButton imgBtn : keyImageButtons) {
                imgBtn.setBackgroundTintList(null);
            }

        } else {
            // Drawable mode: every key gets a fresh drawable with the picked id, and bgAlpha is
            // reapplied to it. btn_123 is the only key left without keyBgColor as a tint.
            for (int i = 0; i < keyButtons.length; i++) {
                if (keyButtons[i] == btn_123) {
                    btn_123.invalidate();
                    btn_123.setBackground(getResources().getDrawable(itemResId));
                } else {
                    keyButtons[i].setBackground(getResources().getDrawable(itemResId));
                    keyButtons[i].setBackgroundTintList(ColorStateList.valueOf(keyBgColor));
                }
                keyButtons[i].getBackground().setAlpha(bgAlpha);
            }
            for (int i = 0; i < keyImageButtons.length; i++) {
                keyImageButtons[i].setBackground(getResources().getDrawable(itemResId));
                keyImageButtons[i].setBackgroundTintList(ColorStateList.valueOf(keyBgColor));
                keyImageButtons[i].getBackground().setAlpha(bgAlpha);
            }

            // Both background frames also take the picked drawable, and pngBg then holds that id.
            if (fm_bg != null) {
                fm_bg.setBackgroundResource(itemResId);
            }

            if (fm_bg_keyboard != null) {
                fm_bg_keyboard.setBackgroundResource(itemResId);
            }
            this.pngBg = itemResId;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_gallery:
                // 565 is the request code that onActivityResult matches to route the picked image
                // to the crop step.
                startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Picture"), 565);
                break;
            case R.id.iv_save:
                // The order matters: both frames are captured and written to files first, then the
                // row is inserted to get its id, then the same values go to preferences with that
                // id as bgSetNo.
                SQLiteOpenHelper themeDB = new ThemeStore(this);
                Theme theme = new Theme();
                // captureView needs a laid-out view. A frame with zero width or height makes
                // Bitmap.createBitmap throw, and a failed write stores an empty path.
                theme.setBgImage(saveBitmap(captureView(fm_bg)));
                theme.setBgImageKeyboard(saveBitmap(captureView(fm_bg_keyboard)));
                theme.setThemeKeyBg(keyBgRes);
                theme.setThemeKeyBgPopup(keyBgPopupRes);
                theme.setThemeKeyBgPress(keyBgPressRes);
                theme.setThemeKeyBgMode(keyModeRes);
                theme.setThemeKeyBgModePress(keyModePressRes);
                theme.setThemeKeyBgSpace(keySpaceRes);
                theme.setThemeKeyBgSpacePress(keySpacePressRes);
                theme.setThemeKeyColorCode(textColor);
                theme.setThemeKeyBgColorCode(keyBgColor);
                theme.setBgAlpha(bgAlpha);
                theme.setPngBg(pngBg);
                SQLiteDatabase writableDatabase = themeDB.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("ThemeImage", theme.getBgImage());
                values.put("ThemeImageKeyboard", theme.getBgImageKeyboard());
                values.put("ThemeKeyBg", theme.getThemeKeyBg());
                values.put("ThemeKeyBgPopup", theme.getThemeKeyBgPopup());
                values.put("ThemeKeyBgPress", theme.getThemeKeyBgPress());
                values.put("ThemeKeyBgMode", theme.getThemeKeyBgMode());
                values.put("ThemeKeyBgModePress", theme.getThemeKeyBgModePress());
                values.put("ThemeKeyBgSpace", theme.getThemeKeyBgSpace());
                values.put("ThemeKeyBgSpacePress", theme.getThemeKeyBgSpacePress());
                values.put("ThemeKeyColorCode", theme.getThemeKeyColorCode());
                values.put("ThemeKeyBgColorCode", theme.getThemeKeyBgColorCode());
                values.put("ThemeKeyBgColorAlpha", theme.getBgAlpha());
                values.put("ThemeKeyBgPng", theme.getPngBg());
                // insert returns the new row id, or -1 if the insert fails. That value is then
                // cast to int and stored as bgSetNo.
                long id = writableDatabase.insert("themeTable", null, values);
                writableDatabase.close();
                // Each value goes through its own editor and apply, so the writes are queued
                // asynchronously. isKeyBgPng is derived from pngBg != 0.
                keyboardPrefs.edit().putString("KeyboardBG", theme.getBgImage()).apply();
                keyboardPrefs.edit().putInt("bgSetNo", (int) id).apply();
                keyboardPrefs.edit().putBoolean("isBgDefault", false).apply();
                keyboardPrefs.edit().putInt("keyBgCode", keyBgRes).apply();
                keyboardPrefs.edit().putInt("keyBgPressCode", keyBgPressRes).apply();
                keyboardPrefs.edit().putInt("keyBgPopupCode", keyBgPopupRes).apply();
                keyboardPrefs.edit().putInt("keyBgModeCode", keyModeRes).apply();
                keyboardPrefs.edit().putInt("keyBgModePressCode", keyModePressRes).apply();
                keyboardPrefs.edit().putInt("keyBgSpaceCode", keySpaceRes).apply();
                keyboardPrefs.edit().putInt("keyBgSpacePressCode", keySpacePressRes).apply();
                keyboardPrefs.edit().putInt("keycolorCode", textColor).apply();
                keyboardPrefs.edit().putInt("keyColorTextCode", keyBgColor).apply();
                keyboardPrefs.edit().putInt("keyBgAlpha", bgAlpha).apply();
                keyboardPrefs.edit().putBoolean("isKeyBgPng", pngBg != 0).apply();
                // RESULT_OK tells the caller a theme was saved. finish only schedules the close,
                // so the interstitial can still be shown from this activity afterwards.
                setResult(RESULT_OK);
                finish();
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                }
                break;
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap at its current size. The background drawable (or
     * plain white if there is none) is painted first, then view.draw paints the view, including
     * its background again, and its children on top.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Two steps: request 565 forwards the picked image to UCropActivity as request 69, with an
     * output file in the cache directory. RESULT_OK for 69 decodes that file into bgBitmap and
     * shows it on fm_bg. resultCode 96 carries the crop error, shown as a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 565) {
            if (data != null && data.getData() != null) {
                Uri imgUri = data.getData();
                // The millisecond timestamp keeps the output name distinct for each pick.
                String imageFileName = String.valueOf(System.currentTimeMillis() + "_crop.jpg");
                Uri uri = Uri.fromFile(new File(getCacheDir(), imageFileName));

                // Hand the picked image to uCrop with a 16:10 aspect ratio
                Bundle optionBundle = new Bundle();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putParcelable("com.yalantis.ucrop.InputUri", imgUri);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", uri);
                // With these values, a crop 1600 px wide comes out 1000 px tall.
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 16);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 10);
                bundle.putAll(optionBundle);


                intent.setClass(this, UCropActivity.class);
                intent.putExtras(bundle);
                // 69 is the request code checked below for the crop result.
                startActivityForResult(intent, 69);

            }
        }

        if (resultCode == RESULT_OK && requestCode == 69) {
            final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            String outputPath = resultUri.getPath();

            bgBitmap = BitmapFactory.decodeFile(resultUri.getPath());
            // Disabling colorSlider keeps the image in place. ThemeColorChangeListener also
            // returns early while bgBitmap is set.
            colorSlider.setEnabled(false);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bgBitmap);
            fm_bg.setBackground(bitmapDrawable);
        } else if (resultCode == 96) {
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Writes the bitmap as a PNG at quality 100 into the app's files directory, named by
     * millisecond timestamp, and returns the path. If writing fails it returns an empty string,
     * which callers store as is.
     */
    public String saveBitmap(Bitmap finalBitmap) {
        File file = new File(getFilesDir() + File.separator + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return file.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Converts the display width from pixels to dp; for example, 1080 px at density 2.75 gives 392
     * dp. It then requests an anchored adaptive banner of that width for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Handles "Yes" in the remove-image dialog. It drops the bitmap, makes fm_bg transparent,
     * re-enables colorSlider and sets it back to black.
     */
    class ThemeResetListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            bgBitmap = null;
            fm_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
            fm_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
            colorSlider.setEnabled(true);
            colorSlider.setColor(Color.BLACK);
            dialog.dismiss();
        }
    }

    /**
     * Background color slider. While a gallery image is set it changes nothing; otherwise both the
     * preview frame and the keyboard frame take the color, which is also kept in defaultColor.
     */
    class ThemeColorChangeListener implements ColorSeekBar.OnColorChangeListener {
        @Override
        public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
            if (bgBitmap != null) {
                return;
            }
            defaultColor = color;
            fm_bg.setBackgroundColor(color);
            fm_bg_keyboard.setBackgroundColor(color);
        }
    }

    /**
     * Text color slider. It colors the text keys' labels, puts a color filter on the icon keys'
     * images, and keeps the color in textColor for saving.
     */
    class ThemeButtonColorListener implements ColorSeekBar.OnColorChangeListener {
        @Override
        public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
            textColor = color;
            for (Button btn : keyButtons) {
                btn.setTextColor(color);
            }
            for (ImageButton imgBtn : keyImageButtons) {
                imgBtn.setColorFilter(color);
            }
        }
    }
}

/*
 * Connects each @BindView field of CreateThemeActivity to its view in the inflated layout.
 * ButterKnife.bind(this) in the activity's onCreate finds this class by its _ViewBinding name and
 * calls the constructor. The constructor looks up every id under the given root and casts it to
 * the field's type, all before the activity builds its key arrays from those fields. unbind leaves
 * every field in place.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * ButterKnife.bind returns an instance of this class as its Unbinder.
 */
public class CreateThemeActivity_ViewBinding implements Unbinder {
    /**
     * For an activity bind, view is the window's decor view, so any id in the inflated content
     * layout is found. Every lookup is required: a missing id or a view of another class throws
     * during onCreate. Renaming a layout id or changing a view's class therefore needs the
     * matching change here and in the activity's annotation.
     */
    public CreateThemeActivity_ViewBinding(CreateThemeActivity activity, View view) {
        // The quoted string names the field in the exception message when that lookup fails.
        activity.iv_bg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        activity.btn_a = Utils.findRequiredViewAsType(view, R.id.btn_a, "field 'btn_a'", Button.class);
        activity.btn_b = Utils.findRequiredViewAsType(view, R.id.btn_b, "field 'btn_b'", Button.class);
        activity.btn_c = Utils.findRequiredViewAsType(view, R.id.btn_c, "field 'btn_c'", Button.class);
        activity.btn_d = Utils.findRequiredViewAsType(view, R.id.btn_d, "field 'btn_d'", Button.class);
        activity.btn_e = Utils.findRequiredViewAsType(view, R.id.btn_e, "field 'btn_e'", Button.class);
        activity.btn_f = Utils.findRequiredViewAsType(view, R.id.btn_f, "field 'btn_f'", Button.class);
        activity.btn_g = Utils.findRequiredViewAsType(view, R.id.btn_g, "field 'btn_g'", Button.class);
        activity.btn_h = Utils.findRequiredViewAsType(view, R.id.btn_h, "field 'btn_h'", Button.class);
        activity.btn_i = Utils.findRequiredViewAsType(view, R.id.btn_i, "field 'btn_i'", Button.class);
        activity.btn_j = Utils.findRequiredViewAsType(view, R.id.btn_j, "field 'btn_j'", Button.class);
        activity.btn_k = Utils.findRequiredViewAsType(view, R.id.btn_k, "field 'btn_k'", Button.class);
        activity.btn_l = Utils.findRequiredViewAsType(view, R.id.btn_l, "field 'btn_l'", Button.class);
        activity.btn_m = Utils.findRequiredViewAsType(view, R.id.btn_m, "field 'btn_m'", Button.class);
        activity.btn_n = Utils.findRequiredViewAsType(view, R.id.btn_n, "field 'btn_n'", Button.class);
        activity.btn_o = Utils.findRequiredViewAsType(view, R.id.btn_o, "field 'btn_o'", Button.class);
        activity.btn_p = Utils.findRequiredViewAsType(view, R.id.btn_p, "field 'btn_p'", Button.class);
        activity.btn_q = Utils.findRequiredViewAsType(view, R.id.btn_q, "field 'btn_q'", Button.class);
        activity.btn_r = Utils.findRequiredViewAsType(view, R.id.btn_r, "field 'btn_r'", Button.class);
        activity.btn_s = Utils.findRequiredViewAsType(view, R.id.btn_s, "field 'btn_s'", Button.class);
        activity.btn_t = Utils.findRequiredViewAsType(view, R.id.btn_t, "field 'btn_t'", Button.class);
        // btn_v is bound before btn_u. Each line is independent, so the order only decides which
        // missing view is reported first.
        activity.btn_v = Utils.findRequiredViewAsType(view, R.id.btn_v, "field 'btn_v'", Button.class);
        activity.btn_u = Utils.findRequiredViewAsType(view, R.id.btn_u, "field 'btn_u'", Button.class);
        activity.btn_w = Utils.findRequiredViewAsType(view, R.id.btn_w, "field 'btn_w'", Button.class);
        activity.btn_x = Utils.findRequiredViewAsType(view, R.id.btn_x, "field 'btn_x'", Button.class);
        activity.btn_y = Utils.findRequiredViewAsType(view, R.id.btn_y, "field 'btn_y'", Button.class);
        activity.btn_z = Utils.findRequiredViewAsType(view, R.id.btn_z, "field 'btn_z'", Button.class);
        activity.btn_comma = Utils.findRequiredViewAsType(view, R.id.btn_comma, "field 'btn_comma'", Button.class);
        activity.btn_dot = Utils.findRequiredViewAsType(view, R.id.btn_dot, "field 'btn_dot'", Button.class);
        // Must be the layout's mode key, because the activity compares array entries against this
        // reference to give it a different drawable.
        activity.btn_123 = Utils.findRequiredViewAsType(view, R.id.btn_123, "field 'btn_123'", Button.class);
        activity.iv_capslock = Utils.findRequiredViewAsType(view, R.id.iv_capslock, "field 'iv_capslock'", ImageButton.class);
        activity.iv_backspace = Utils.findRequiredViewAsType(view, R.id.iv_backspace, "field 'iv_backspace'", ImageButton.class);
        activity.iv_spacebar = Utils.findRequiredViewAsType(view, R.id.iv_spacebar, "field 'iv_spacebar'", ImageButton.class);
        activity.iv_language = Utils.findRequiredViewAsType(view, R.id.iv_language, "field 'iv_language'", ImageButton.class);
        activity.iv_enter = Utils.findRequiredViewAsType(view, R.id.iv_enter, "field 'iv_enter'", ImageButton.class);
        activity.iv_emoji = Utils.findRequiredViewAsType(view, R.id.iv_emoji, "field 'iv_emoji'", ImageButton.class);
        // These two frames take background colors, the cropped image and key drawables, and both
        // are drawn into bitmaps on save.
        activity.fm_bg = Utils.findRequiredViewAsType(view, R.id.fm_bg, "field 'fm_bg'", FrameLayout.class);
        activity.fm_bg_keyboard = Utils.findRequiredViewAsType(view, R.id.fm_bg_keyboard, "field 'fm_bg_keyboard'", FrameLayout.class);
        // The three sliders are cast to the library's ColorSeekBar, so the layout must declare
        // that class for these ids.
        activity.colorSlider = Utils.findRequiredViewAsType(view, R.id.colorSlider, "field 'colorSlider'", ColorSeekBar.class);
        activity.rl_gallery = Utils.findRequiredViewAsType(view, R.id.rl_gallery, "field 'rl_gallery'", RelativeLayout.class);
        activity.iv_save = Utils.findRequiredViewAsType(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
        activity.colorSliderText = Utils.findRequiredViewAsType(view, R.id.colorSliderText, "field 'colorSliderText'", ColorSeekBar.class);
        activity.colorSliderKeyBg = Utils.findRequiredViewAsType(view, R.id.colorSliderKeyBg, "field 'colorSliderKeyBg'", ColorSeekBar.class);
        activity.rv_keyBg = Utils.findRequiredViewAsType(view, R.id.rv_keyBg, "field 'rv_keyBg'", RecyclerView.class);
        activity.seekBarKeyBgAlpha = Utils.findRequiredViewAsType(view, R.id.seekBarKeyBgAlpha, "field 'seekBarKeyBgAlpha'", SeekBar.class);
        // Required like every other view here, so this id must stay in the layout.
        activity.rl_keyBGColor = Utils.findRequiredViewAsType(view, R.id.rl_keyBGColor, "field 'rl_keyBGColor'", RelativeLayout.class);
        activity.rl_bg = Utils.findRequiredViewAsType(view, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }
}

package black.orange.hindi.keyboard.corner.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binds the three switches, the two level bars and the two link rows by id; each call is given the
 * field name for its error message when a view is missing or of the wrong type.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup throws at once if source lacks the id or the view is of another type. The layout
     * must therefore hold all seven views.
     */
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        target.switch_sound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'switch_sound'", SwitchMaterial.class);
        target.switch_vibrate = Utils.findRequiredViewAsType(source, R.id.switch_vibrate, "field 'switch_vibrate'", SwitchMaterial.class);
        target.switch_preview = Utils.findRequiredViewAsType(source, R.id.switch_preview, "field 'switch_preview'", SwitchMaterial.class);
        target.seekbar_sound = Utils.findRequiredViewAsType(source, R.id.seekbar_sound, "field 'seekbar_sound'", IndicatorSeekBar.class);
        target.seekbar_vibrate = Utils.findRequiredViewAsType(source, R.id.seekbar_vibrate, "field 'seekbar_vibrate'", IndicatorSeekBar.class);
        // Bound as RelativeLayout, so giving these rows another view type in the layout breaks
        // binding here, not later.
        target.rate_lay = Utils.findRequiredViewAsType(source, R.id.rate_lay, "field 'rate_lay'", RelativeLayout.class);
        target.privacy_lay = Utils.findRequiredViewAsType(source, R.id.privacy_lay, "field 'privacy_lay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Bound fields are left as they are.
    }
}

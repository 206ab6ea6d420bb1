/*
 * Binds MainActivity's change_default_keyboard field to the ImageButton with that id inside the
 * given source view. findRequiredViewAsType fails if no such view exists. unbind leaves the field
 * as it is.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {

    target.change_default_keyboard = Utils.findRequiredViewAsType(source, R.id.change_default_keyboard, "field 'change_default_keyboard'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // Bound fields are left as they are.
  }
}

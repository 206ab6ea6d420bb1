/*
 * Fills PreviewFragment's edit_preview by id from the inflated view, failing when that view is
 * missing or is not an EditText.
 */
package black.orange.hindi.keyboard.corner.ui.fragment;

import android.view.View;
import android.widget.EditText;

import black.orange.hindi.keyboard.corner.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PreviewFragment_ViewBinding implements Unbinder
{

    public PreviewFragment_ViewBinding(PreviewFragment target, View source)
    {
        target.edit_preview = Utils.findRequiredViewAsType(source, R.id.edit_preview, "field 'edit_preview'", EditText.class);
    }

    @Override
    public void unbind()
    {
        // Bound fields are left as they are.
    }
}

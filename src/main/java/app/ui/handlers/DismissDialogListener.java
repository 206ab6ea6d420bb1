/*
 * Shared dialog button handler that cancels the dialog whichever button was pressed. The single
 * stateless instance can serve any number of dialogs.
 */
package app.ui.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener INSTANCE = new DismissDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}

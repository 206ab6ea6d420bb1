package black.orange.hindi.keyboard.corner;

import android.app.Activity;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;

/**
 * The host's part for the keyboard service: an editor in an activity, its input connection, and
 * FancyKeyboard started as the system starts it (onCreate, onInitializeInterface, the input view,
 * the start of input in that editor and of the input view).
 */
public class KeyboardHost {
    public final EditText editor;
    public final FancyKeyboard ime;

    public KeyboardHost() throws Exception {
        // setup takes the activity through create, start and resume, so it has a window to give
        // focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        activity.setContentView(editor);
        // The user types in this editor: it and its window have the focus, so key events reach it.
        editor.requestFocus();
        editor.getViewRootImpl().windowFocusChanged(true);
        EditorInfo info = new EditorInfo();
        // The editor fills info, and the same object then goes to the service.
        InputConnection connection = editor.onCreateInputConnection(info);

        // Only onCreate runs here. The interface, the input view and the start of input are done
        // by hand below, in that order.
        ime = Robolectric.buildService(FancyKeyboard.class).create().get();
        ime.onInitializeInterface();
        ime.setInputView(ime.onCreateInputView());
        // InputMethodService's own start of input: it hands the service the editor's connection.
        Method start = InputMethodService.class.getDeclaredMethod("doStartInput",
                InputConnection.class, EditorInfo.class, boolean.class);
        start.setAccessible(true);
        // false: a first start of input in this editor, not a restart.
        start.invoke(ime, connection, info, false);
        ime.onStartInputView(info, false);
        // Runs what the start posted, so the keyboard is ready when the constructor returns.
        ShadowLooper.idleMainLooper();
    }

    /** What the editor holds. */
    public String text() {
        return editor.getText().toString();
    }
}

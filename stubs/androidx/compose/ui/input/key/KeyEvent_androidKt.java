// Stands in for Compose UI's KeyEvent_androidKt (Android only, absent from the desktop build): the type of an Android key event.
package androidx.compose.ui.input.key;

public final class KeyEvent_androidKt {
    /** getType: an Android key event's action as a KeyEventType's value (KeyDown 2, KeyUp 1, Unknown 0). */
    public static int getType(android.view.KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}

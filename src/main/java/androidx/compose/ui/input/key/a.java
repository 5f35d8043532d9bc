package androidx.compose.ui.input.key;

/** KeyEvent_androidKt */
public final class a {
    /** getType: an Android key event's action as a KeyEventType's value (KeyDown 2, KeyUp 1, Unknown 0). */
    public static int c(android.view.KeyEvent keyEvent) {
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

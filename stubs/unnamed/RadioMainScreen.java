package unnamed;

import kotlin.Unit;

import rs.radio.auto.MainActivity;

// TEMPORARY placeholder so MainActivity compiles while src/main/java/unnamed/RadioMainScreen.java
// is staged (it composes StationListScreen and the dialog pieces, staged too); it composes nothing.
// Remove it when RadioMainScreen.java leaves staging.txt.
public final class RadioMainScreen extends o31 implements fo0 {
    public RadioMainScreen(MainActivity activity, int kind) {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

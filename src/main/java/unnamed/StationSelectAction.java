/*
 * Callback with no arguments that selects a station. It stores the station in selectedStation,
 * starts it through MainActivity.playStation, and sets the status text to "Reprodukcija". All
 * three branches run the same steps in the same order, so the branch value doesn't change the
 * outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rs.radio.auto.MainActivity;

public final class StationSelectAction extends LambdaBase implements Function0 {
    /**
     * Only chooses the switch case in invoke. Case 0, case 1 and the default all behave the same.
     */
    public final int branch;
    public final Station station;
    public final MainActivity activity;
    public final MutableValue selectedStation;
    public final MutableValue statusText;

    public StationSelectAction(Station station, MainActivity activity, MutableValue selectedStation, MutableValue statusText, int branch) {
        super(0);
        this.branch = branch;
        this.station = station;
        this.activity = activity;
        this.selectedStation = selectedStation;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke() {
        Unit result;
        Station station;
        MainActivity activity;
        MutableValue selectedStation;
        MutableValue statusText;
        switch (this.branch) {
            case 0:
                station = this.station;
                activity = this.activity;
                selectedStation = this.selectedStation;
                statusText = this.statusText;
                // Order: the selection is set before playback, and the status is set after it. If
                // playStation throws, the selection has already changed but the status has not.
                selectedStation.setValue(station);
                activity.playStation(station);
                statusText.setValue("Reprodukcija");
                result = Unit.INSTANCE;
                break;
            case 1:
                station = this.station;
                selectedStation = this.selectedStation;
                activity = this.activity;
                statusText = this.statusText;
                selectedStation.setValue(station);
                activity.playStation(station);
                statusText.setValue("Reprodukcija");
                result = Unit.INSTANCE;
                break;
            default:
                station = this.station;
                selectedStation = this.selectedStation;
                statusText = this.statusText;
                activity = this.activity;
                selectedStation.setValue(station);
                activity.playStation(station);
                statusText.setValue("Reprodukcija");
                result = Unit.INSTANCE;
        }

        return result;
    }
}

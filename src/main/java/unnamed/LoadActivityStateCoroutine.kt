package unnamed

import rs.radio.auto.MainActivity

suspend fun loadActivityStateCoroutine(activity: MainActivity, stateHolder: ut1) {
    // A null state leaves the holder unchanged.
    av2.h1(w80.b, ActivityStateLoader(activity, null)).state?.let { state ->
        stateHolder.setValue(state)
    }
}

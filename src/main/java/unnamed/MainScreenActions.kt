package unnamed

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.widget.TimePicker
import rs.radio.auto.MainActivity
import rs.radio.auto.RadioService

// The main screen's callbacks: each class serves several buttons, its kind picks which.

/** Actions on the activity: 0 close the app, 1 and 4 play/pause, 2 sound output, 3 share the app. */
class ActivityLambda(@JvmField val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds 1 and 4, and any kind not listed, send the play/pause action to the service.
        when (kind) {
            0 -> {
                // The service is stopped before the task is removed, so playback ends together
                // with the app.
                activity.stopService(Intent(activity, RadioService::class.java))
                activity.finishAndRemoveTask()
            }
            2 -> activity.startActivity(Intent(android.provider.Settings.ACTION_SOUND_SETTINGS))
            3 -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "Radio 47 – " + localize("Srpske radio stanice") + ": https://radio.example/")
                // Both the shared text and the chooser title go through localize.
                activity.startActivity(Intent.createChooser(send, localize("Podeli aplikaciju")))
            }
            else -> activity.startService(Intent(activity, RadioService::class.java).setAction("rs.radio.auto.action.PLAY_PAUSE"))
        }
    }
}

/** Sets a screen state: 2 opens the settings, 3 and 10 the station list, 4 the player, 9 flips reordering (and opens the song history), 15 clears the error, others close a dialog. */
class StateLambda(private val state: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kinds not listed close a dialog by writing false.
        state.current = when (kind) {
            2 -> "Podešavanja"
            3, 10 -> "Stanice"
            4 -> "Reprodukcija"
            // Any value other than true, null included, becomes true.
            9 -> state.value != true
            15 -> null
            else -> false
        }
    }
}

/**
 * Writes the given value into the state (2: the tab picked, 4: the search text). Kind 5 is the
 * list's order chips, the state holding the order picked: null as loaded (by popularity), or by name.
 */
class StateValueLambda(private val state: State<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every kind except 5 writes the value unchanged.
        if (kind != 5) {
            state.current = value
            return
        }
        (value as LazyListScope).item { choiceChip(localize("Po popularnosti"), state.value == null) { state.current = null } }
        // Each tap writes a new SortComparator(6); any non-null state counts as ordered by name.
        value.item { choiceChip(localize("Po imenu"), state.value != null) { state.current = SortComparator(6) } }
    }
}

/** The player's favourite button: toggles the station in Favorites and refreshes the state. */
class StationFavoriteLambda(private val context: Context, private val station: Station, private val favorites: State<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Toggles first, then reads the list back, so the state holds the stored favourites.
        Favorites.toggle(context, station.id)
        favorites.current = Favorites.getFavorites(context)
    }
}

/** The card's favourite button: hands its station to the callback. */
class StationCallback(private val callback: (Station) -> Any?, private val kind: Int, private val station: Station) : () -> Unit {
    override fun invoke() {
        callback(station)
    }
}

/** Moves a favourite one place up (0) or down (1) and bumps the reorder counter. */
class StationAction(private val context: Context, private val station: Station, private val reorder: IntState, private val direction: Int) : () -> Unit {
    override fun invoke() {
        val ids = Favorites.getFavorites(context)
        // An id that is not a favourite gives -1, and the check below stops there.
        val from = ids.indexOf(station.id)
        val to = if (direction == 0) from - 1 else from + 1
        // Moving the first item up or the last item down does nothing, and the counter is left
        // unchanged.
        if (from < 0 || to < 0 || to >= ids.size) return
        // For example, ids [a, b, c] with b moved down: from 1, to 2; b is removed and reinserted
        // at 2, giving [a, c, b].
        ids.add(to, ids.removeAt(from))
        // The order is saved before the counter changes, so whatever the bump redraws reads the
        // new order.
        Favorites.setFavorites(context, ids)
        (reorder as MutableIntState).intValue++
    }
}

/** Sets a screen state: the screen holds its MutableStates as State. */
@Suppress("UNCHECKED_CAST")
internal var State<*>.current: Any?
    get() = value
    set(v) {
        (this as MutableState<Any?>).value = v
    }

/** A composable body as the plain Function2 the composable lambdas wrap. */
@Suppress("UNCHECKED_CAST")
internal fun body(content: @Composable () -> Unit): (Composer, Int) -> Unit = content as (Composer, Int) -> Unit

/** The exit dialog's "Zatvori": closes the dialog and the app. */
class DialogConfirmLambda(activity: MainActivity, state: State<*>) : (Composer, Int) -> Unit by body({
    TextButton({
        // The dialog state is cleared before kind 0 stops the service and finishes the task.
        state.current = false
        ActivityLambda(activity, 0).invoke()
    }) { Text(localize("Zatvori"), color = accent()) }
})

/**
 * Dialog buttons and the search field's clear icon over one state: 0 clears the search text,
 * 1 "Zatvori" and 2 "Ostani" close their dialog, 3 "Zatvori" closes the song history.
 */
class StateComposableLambda(state: State<*>, kind: Int) : (Composer, Int) -> Unit by body({
    if (kind == 0) {
        // The clear icon shows only while the search text is non-empty; a null text counts as
        // empty.
        if ((state.value as String?).orEmpty().isNotEmpty()) {
            IconButton({ state.current = "" }) { Icon(Icons.Filled.Clear, localize("Obriši pretragu"), tint = PrimaryText) }
        }
    } else {
        // Kinds 1 and 3 are labelled Zatvori and kind 2 Ostani; all of them close by writing
        // false.
        TextButton({ state.current = false }) { Text(localize(if (kind == 2) "Ostani" else "Zatvori"), color = accent()) }
    }
})

/** The alarm time picked: kept in the states and in "alarm_hour"/"alarm_minute", and the alarm set anew. */
class TimeSetListener(private val context: Context, private val hour: MutableIntState, private val minute: MutableIntState) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
        hour.intValue = hourOfDay
        minute.intValue = minuteOfHour
        // commit, unlike apply, returns only after the write, so it is stored before scheduleAlarm
        // is called.
        AppSupport.prefs(context).edit().putInt("alarm_hour", hourOfDay).putInt("alarm_minute", minuteOfHour).commit()
        AppSupport.scheduleAlarm(context)
    }
}

/** The accent colour picked: ComposeCallbackLambda's case 25 (into the state, the theme and "accent_color"). */
@Suppress("UNCHECKED_CAST")
class ActivityIntStateLambda(context: MainActivity, kind: Int, state: IntState) :
    (Int) -> Unit by (ComposeCallbackLambda(context, kind, state) as (Int) -> Unit)

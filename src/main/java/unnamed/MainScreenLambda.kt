package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import rs.radio.auto.MainActivity

internal class MainScreenLambda(
    private val content: Any,
    private val rowData: List<Any>,
    private val stateA: Any,
    private val stateB: Any,
    private val stateC: Any,
    private val stateD: Any,
    private val caseIndex: Int,
) {
    operator fun invoke(scope: Any) {
        // caseIndex picks the behaviour: 0 places layout children, any other value builds list
        // content; the constructor fields are cast to match.
        when (caseIndex) {
            0 -> {
                val placementScope = scope as Placeable.PlacementScope
                val placeables = content as Array<Placeable?>
                val measureScope = stateA as MeasureScope
                val boxWidth = stateB as Ref.IntRef
                val boxHeight = stateC as Ref.IntRef
                val alignment = stateD as Alignment
                var i = 0
                // Placeables and rowData are paired by index, so rowData must be at least as long
                // as the placeables array.
                for (placeable in placeables) {
                    placeChild(
                        placementScope,
                        placeable as Placeable,
                        rowData[i] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        alignment
                    )
                    i++
                }
            }

            else -> {
                val activity = content as MainActivity
                // These shadow the constructor fields with typed casts for the list branch.
                val stateA = stateA as MutableState<*>
                val stateB = stateB as MutableState<*>
                val stateC = stateC as MutableState<*>
                with(scope as LazyListScope) {
                    item { GenreHeader(activity, rowData, stateA, stateB, stateC) }
                    item { StationList(rowData, stateB, activity, stateA) }
                    item { Footer(activity, stateB, stateD as MutableState<*>) }
                    // Bottom spacer of 80 dp plus 16 dp, 96 dp in total.
                    item { Spacer(Modifier.height(80.dp + 16.dp)) }
                    // Only the first five stations are listed, read from the current value when
                    // this content is built.
                    val stationsList = (activity.stations.value).take(5)
                    items(stationsList) { station ->
                        station.ListItems(
                            activity,
                            stateA,
                            stateC,
                            stateB
                        )
                    }
                }
            }
        }
    }
}

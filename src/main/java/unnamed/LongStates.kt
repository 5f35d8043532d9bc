package unnamed

import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.writable
import androidx.compose.runtime.snapshots.withCurrent

/**
 * A long held in snapshot records (Compose's SnapshotMutableLongStateImpl, internal there): first
 * is the head of its record chain; MutableLongState reads and writes it.
 */
open class StateImpl(value: Long) : StateObject {
    /**
     * Only the head record is held here; older records hang off it in the snapshot chain.
     */
    @JvmField
    var first = LongStateRecord(value)

    override val firstStateRecord: StateRecord
        get() = first

    override fun prependStateRecord(value: StateRecord) {
        // Records arrive from LongStateRecord.create, so the cast matches what this state
        // produces.
        first = value as LongStateRecord
    }

    fun setLongValue(value: Long) {
        first.withCurrent {
            // An equal value writes nothing, so setting the same long does not open a writable
            // record or notify readers.
            if (it.value != value) {
                first.writable(this) { this.value = value }
            }
        }
    }
}

class LongStateRecord(@JvmField var value: Long) : StateRecord() {
    override fun assign(value: StateRecord) {
        // Copies the long from another record of this state when snapshot records are merged or
        // reused.
        this.value = (value as LongStateRecord).value
    }

    /**
     * A new record starts out with this record's value.
     */
    override fun create(): StateRecord = LongStateRecord(value)
}

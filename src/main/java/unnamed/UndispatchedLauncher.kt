package unnamed

class UndispatchedLauncher<T>(
    @JvmField val jobHolder: cd2<l11?>,
    @JvmField val scope: qz,
    @JvmField val context: ao,
    @JvmField val block: hk0<T>
) : hk0<T> {

    // Cancels and waits for the previous job before launching the next one
    override suspend fun b(value: T) {
        val job = jobHolder.t
        if (job != null) {
            job.a(bu1(5))
            (job as v11).X()
        }
        // The new job starts undispatched, running in the caller's thread until its first
        // suspension, and replaces the stored job.
        jobHolder.t = av2.C0(scope, null, tz.UNDISPATCHED, wn(context, block, value, null), 1)
    }
}

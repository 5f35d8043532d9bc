package unnamed

// R8's name for the job a launch returns (kotlinx.coroutines' JobSupport); X = join.
typealias v11 = kotlinx.coroutines.Job

suspend fun v11.X() = join()

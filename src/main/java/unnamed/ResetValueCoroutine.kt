package unnamed

suspend fun resetValueCoroutine(target: d71, flow: z9) {
    // Resets the value to 0f; the cast fails unless target.c is an o9.
    o9.a(target.c as o9, 0f, flow)
}

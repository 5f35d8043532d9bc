package unnamed

suspend fun DurationSampler(
    clock: SamplingSource,
    start: PackedValue
): PackedValue {
    val sampler = clock.sampler.value
    val sinceStart = PackedValue.combine(
        start.raw,
        sampler.sampleStart(start.raw).raw,
    )
    // The clock advances by the combined start offset, and that result feeds both sampleEnd and
    // the final elapsed total.
    val during = clock.advance(sinceStart).raw
    val stopWatch = clock.sampler.value
    val elapsed = PackedValue.combine(
        during,
        stopWatch.sampleEnd(
            PackedValue.combine(sinceStart, during),
            during,
        ).raw,
    )
    return PackedValue(PackedValue.combine(start.raw, elapsed))
}

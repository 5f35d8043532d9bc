package unnamed;

/**
 * Starts and ends a replaceable group around each value so the composer's group structure stays
 * balanced.
 */
public final class RememberedValueFactory extends StateFactory {
    @Override
    public final State create(Object value, Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startReplaceableGroup(-1121811719);
        StaticValueHolder staticValueHolder = new StaticValueHolder(value);
        $composer2.end(false);
        return staticValueHolder;
    }

    public RememberedValueFactory(Task computationBlock) {
        super(computationBlock);
    }
}

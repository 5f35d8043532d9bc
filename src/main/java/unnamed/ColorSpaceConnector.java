package unnamed;

/**
 * Connects a source colour space to a destination (Compose's colorspace.Connector, whose
 * constructor is private): transform maps one source colour to a packed destination Color.
 */
public abstract class ColorSpaceConnector {
    public final Object source;
    public final Object destination;
    public final Object transformSource;
    public final Object transformDestination;
    public final float[] transform;

    /**
     * The transform array is kept, not copied, so changing it later changes every conversion.
     */
    public ColorSpaceConnector(Object source, Object destination, Object transformSource, Object transformDestination, float[] transform) {
        this.source = source;
        this.destination = destination;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    /**
     * r, g and b are in the source space's component ranges; the result is packed in the
     * destination space.
     */
    public abstract long transform(float r, float g, float b, float alpha);
}

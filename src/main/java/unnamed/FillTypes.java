package unnamed;

/** PathFillType's values as the icon code passes them. */
public final class FillTypes {
    /** PathFillType.NonZero */
    public static final int DEFAULT = 0;
}

package unnamed;

/** R8-merged holder of colour helpers; darken: the same ARGB colour with its RGB at 70%. */
public final class Colors {
    public static int darken(int color) {
        int r = (int) (((color >> 16) & 0xFF) * 0.7f);
        int g = (int) (((color >> 8) & 0xFF) * 0.7f);
        int b = (int) ((color & 0xFF) * 0.7f);
        return (color & 0xFF000000) | (r << 16) | (g << 8) | b;
    }
}

/*
 * An immutable rectangle holding a position x, y and a width and height. It exposes getters only
 * and does no range checks, so negative or zero sizes are kept as given.
 */
package app.buffer;

public final class Region2 {

    private final int x;

    private final int y;

    private final int width;

    private final int height;

    public Region2(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getY() {
        return y;
    }

    public int getHeight() {
        return height;
    }

    public int getX() {
        return x;
    }

    public int getWidth() {
        return width;
    }

}

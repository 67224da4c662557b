/*
 * Eagerly created shared instance holding a mutable name, initially "Java"; setName changes it for
 * every getInstance caller.
 */
package app.holder;

public class NameHolder {
    private static final NameHolder instance = new NameHolder();
    private String name = "Java";

    public static NameHolder getInstance() {
        return instance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Single-method callback that hands a text result to its receiver.
 */
package app.imageload;

public interface StringCallback {

    void onResult(String text);

}

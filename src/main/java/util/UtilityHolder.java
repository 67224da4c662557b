/*
 * A final subclass of UtilityBase whose only constructor is private, so it cannot be instantiated
 * or extended.
 */
package util;

public final class UtilityHolder extends UtilityBase {

    /**
     * 禁止外部实例化
     */
    private UtilityHolder() {
    }

}

/*
 * A mutable holder for a fingerprint prompt's text and colors: title, subtitle, description,
 * cancel button label, cancel text color and fingerprint icon color. Every field has a plain
 * getter and setter with no validation. Strings that were never set read as null, and colors that
 * were never set read as 0.
 */
package fingerprint;

/**
 * 提示信息
 */
public class PromptInfo {
    /**
     * 标题
     */
    private String title;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 提示文本
     */
    private String description;

    /**
     * 取消按钮文字
     */
    private String cancelBtnText;

    /**
     * 取消按钮文字颜色
     */
    private int cancelTextColor;

    /**
     * 指纹图标颜色
     */
    private int fingerprintColor;

    /**
     * Returns null until the setter has been called.
     */
    public String getCancelBtnText() {
        return cancelBtnText;
    }

    /**
     * Returns 0 until a color is set.
     */
    public int getCancelTextColor() {
        return cancelTextColor;
    }

    public String getDescription() {
        return description;
    }

    public int getFingerprintColor() {
        return fingerprintColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts null or empty text as given.
     */
    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    /**
     * Colors are stored as plain ints, and no color format is enforced here.
     */
    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A value set here replaces the previous color with no range check.
     */
    public void setFingerprintColor(int fingerprintColor) {
        this.fingerprintColor = fingerprintColor;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds one user theme's settings as plain mutable fields, each with a getter and setter that
 * store and return the value as given, with no checks and nothing derived. Until a setter runs,
 * both image paths are null, every int is 0 and selected is false, so a caller reading a fresh
 * instance gets those defaults.
 */
package black.orange.hindi.keyboard.corner.bean;

/**
 * A theme the user made: a row of themeTable. The two images are paths of saved pictures;
 * the key backgrounds are drawable ids. selected marks it for deletion in edit mode.
 */
public class Theme {
    /**
     * The setter stores any string, null included; nothing here checks that it names an existing
     * file.
     */
    private String bgImage;
    private String bgImageKeyboard;
    /**
     * 0, the default for these key background ints, is the value Android uses for no resource, so
     * an instance whose setters were never called names no drawable.
     */
    private int themeKeyBg;
    private int themeKeyBgPopup;
    private int themeKeyBgPress;
    private int themeKeyBgMode;
    private int themeKeyBgModePress;
    private int themeKeyBgSpace;
    private int themeKeyBgSpacePress;
    /**
     * Two plain ints that the class never reads or interprets; any value, negative ones included,
     * is kept as set.
     */
    private int themeKeyColorCode;
    private int themeKeyBgColorCode;
    /**
     * Stored exactly as given; nothing here limits it to a range.
     */
    private int bgAlpha;
    private int pngBg;
    /**
     * Stays 0 until setThemeId runs.
     */
    private int themeId;
    private boolean selected;

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getBgImageKeyboard() {
        return bgImageKeyboard;
    }

    public void setBgImageKeyboard(String bgImageKeyboard) {
        this.bgImageKeyboard = bgImageKeyboard;
    }

    public int getThemeKeyBg() {
        return themeKeyBg;
    }

    public void setThemeKeyBg(int themeKeyBg) {
        this.themeKeyBg = themeKeyBg;
    }

    public int getThemeKeyBgPopup() {
        return themeKeyBgPopup;
    }

    public void setThemeKeyBgPopup(int themeKeyBgPopup) {
        this.themeKeyBgPopup = themeKeyBgPopup;
    }

    public int getThemeKeyBgPress() {
        return themeKeyBgPress;
    }

    public void setThemeKeyBgPress(int themeKeyBgPress) {
        this.themeKeyBgPress = themeKeyBgPress;
    }

    public int getThemeKeyBgMode() {
        return themeKeyBgMode;
    }

    public void setThemeKeyBgMode(int themeKeyBgMode) {
        this.themeKeyBgMode = themeKeyBgMode;
    }

    public int getThemeKeyBgModePress() {
        return themeKeyBgModePress;
    }

    public void setThemeKeyBgModePress(int themeKeyBgModePress) {
        this.themeKeyBgModePress = themeKeyBgModePress;
    }

    public int getThemeKeyBgSpace() {
        return themeKeyBgSpace;
    }

    public void setThemeKeyBgSpace(int themeKeyBgSpace) {
        this.themeKeyBgSpace = themeKeyBgSpace;
    }

    public int getThemeKeyBgSpacePress() {
        return themeKeyBgSpacePress;
    }

    public void setThemeKeyBgSpacePress(int themeKeyBgSpacePress) {
        this.themeKeyBgSpacePress = themeKeyBgSpacePress;
    }

    public int getThemeKeyColorCode() {
        return themeKeyColorCode;
    }

    public void setThemeKeyColorCode(int themeKeyColorCode) {
        this.themeKeyColorCode = themeKeyColorCode;
    }

    public int getThemeKeyBgColorCode() {
        return themeKeyBgColorCode;
    }

    public void setThemeKeyBgColorCode(int themeKeyBgColorCode) {
        this.themeKeyBgColorCode = themeKeyBgColorCode;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public int getPngBg() {
        return pngBg;
    }

    public void setPngBg(int pngBg) {
        this.pngBg = pngBg;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds one built-in theme as plain mutable values: each getter returns its field and each setter
 * overwrites it, with no checks, copies or defaults beyond Java's own.
 */
package black.orange.hindi.keyboard.corner.bean;

/**
 * A built-in theme: a row of themeDefaultTable. The two images and the key backgrounds are
 * drawable ids; themeLanguage is the keyboard language it switches to. selected marks it in edit mode.
 */
public class DefaultTheme {
    /**
     * With no constructor or initializers, every int field starts at 0 and selected starts at
     * false until a setter runs, so a value never set reads back as 0.
     */
    private int bgImage;
    private int bgImageKeyboard;
    private int themeKeyBg;
    private int themeKeyBgPopup;
    private int themeKeyBgPress;
    private int themeKeyBgMode;
    private int themeKeyBgModePress;
    private int themeKeyBgSpace;
    private int themeKeyBgSpacePress;
    private int themeKeyColorCode;
    private int themeKeyBgColorCode;
    /**
     * bgAlpha is stored as given, and no range is enforced here, so out-of-range values pass
     * through to whatever code applies them.
     */
    private int bgAlpha;
    private int pngBg;
    /**
     * Nothing here keeps themeId unique among themes, so two instances may share one.
     */
    private int themeId;
    /**
     * The language index is a plain int with no bounds check in this class.
     */
    private int themeLanguage;
    /**
     * This is the only boolean field, and it changes only through setSelected.
     */
    private boolean selected;

    public int getBgImage() {
        return bgImage;
    }

    public void setBgImage(int bgImage) {
        this.bgImage = bgImage;
    }

    public int getBgImageKeyboard() {
        return bgImageKeyboard;
    }

    public void setBgImageKeyboard(int bgImageKeyboard) {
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

    /**
     * Returns whatever was last passed to setThemeId, or 0 if that was never called.
     */
    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getThemeLanguage() {
        return themeLanguage;
    }

    /**
     * The number is stored without any translation, and getThemeLanguage returns it unchanged.
     */
    public void setThemeLanguage(int themeLanguage) {
        this.themeLanguage = themeLanguage;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * This sets this instance's flag alone and leaves every other theme's flag as it was, so
     * keeping a single marked theme is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package music.player.mp3.app.bean;

import java.util.Locale;

public class LanguageBean {
    private String languageName;
    private Locale localeCode;
    private boolean isSelected = false;

    public LanguageBean(String languageName, Locale localeCode) {
        this.languageName = languageName;
        this.localeCode = localeCode;
    }

    public String getLanguageName() {
        return languageName == null ? "" : languageName;
    }

    public Locale getLocaleCode() {
        return localeCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLocaleCode(Locale localeCode) {
        this.localeCode = localeCode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

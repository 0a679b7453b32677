package app.model;

public class Language {
    private String language;
    private String value;

    public void setLanguage(String language) { this.language = language; }
    public void setValue(String value) { this.value = value; }
    public String getLanguageName() { return language; }
}

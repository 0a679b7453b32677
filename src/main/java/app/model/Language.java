/*
 * Holds a language's display name and a value string; getLanguageName reads the name given to
 * setLanguage.
 */
package app.model;

/**
 * One language a lead can prefer.
 */
public class Language {
    private String language;
    private String value;

    public String getLanguageName() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public void setValue(String value) { this.value = value; }
}

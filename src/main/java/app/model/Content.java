package app.model;

/**
 * One option text of a lead form dropdown.
 */
public class Content {
    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}

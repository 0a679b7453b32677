package app.model;

public class Content {
    private String content;

    public void setContent(String content) { this.content = content; }
}

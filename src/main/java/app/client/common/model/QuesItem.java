package app.client.common.model;

/** A security question offered in a list: its id, its text and whether it is the one chosen. */
public class QuesItem {
    private String quesId = "";
    private String question = "";
    private boolean selected;

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The question's text (as getQuestion). */
    public String getQuesText() {
        return question;
    }

    public void setQuesText(String quesText) {
        this.question = quesText;
    }
}

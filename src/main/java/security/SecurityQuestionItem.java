package security;

/** One security question of the catalogue: its text, its id and whether it is the chosen one. */
public class SecurityQuestionItem {

    private String question;
    private String questionId;
    private boolean selected;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

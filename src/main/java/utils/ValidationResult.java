package utils;

/** Whether an entered value is acceptable, and the message to show when it is not. */
public class ValidationResult {

    private final boolean success;
    private final String message;

    public ValidationResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

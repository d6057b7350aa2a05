// Stand-in for the XML-to-PDF generator library (com.gkemon.XMLtoPDF): why a PDF could not be made.
package com.gkemon.XMLtoPDF.model;

public class FailureResponse {
    private final Throwable throwable;

    public FailureResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getErrorMessage() {
        return throwable.getMessage();
    }
}

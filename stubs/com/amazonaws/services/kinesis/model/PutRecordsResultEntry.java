// Stand-in for AWS Kinesis (PutRecordsResultEntry): no AWS endpoint is reachable here.
package com.amazonaws.services.kinesis.model;

public class PutRecordsResultEntry {
    private String errorCode;

    /** Null for a stored record. */
    public String getErrorCode() { return errorCode; }

    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
}
